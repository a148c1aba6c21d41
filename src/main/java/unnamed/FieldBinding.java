/*
 * Reads a field through reflection. call checks the arity through processArguments and then reads
 * the field from args[0], or from null for a static field. applyArguments is a separate receiver
 * check that call does not run.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Reads a Java field reflectively for kotlin-reflect (CallerImpl.FieldGetter): the receiver, when
 * there is one, is the only argument.
 */
public abstract class FieldBinding {
    public final Field member;
    /** The declaring class when the first argument is the receiver, else null. */
    public final Class instanceClass;
    /** The types the call takes: the receiver's, or none. */
    public final List parameterTypes;

    public FieldBinding(Field field, boolean requiresInstance) {
        this.member = field;
        this.instanceClass = requiresInstance ? field.getDeclaringClass() : null;
        // The arity follows from this list: 1 with a receiver and 0 for a static field.
        this.parameterTypes = this.instanceClass != null ? Collections.singletonList(this.instanceClass) : Collections.emptyList();
    }

    public Object call(Object[] args) throws IllegalAccessException {
        processArguments(args);
        // Field.get may throw IllegalAccessException when the field is not accessible, and that
        // exception passes to the caller.
        return this.member.get(this.instanceClass != null ? args[0] : null);
    }

    /** Checks the argument count. */
    public void processArguments(Object[] args) {
        int arity = this.parameterTypes.size();
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    /** Checks that the receiver is an instance of the field's class. */
    public final void applyArguments(Object receiver) {
        if (receiver == null || !this.member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
