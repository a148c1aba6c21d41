/*
 * Checks the arguments and then writes a field through reflection. call runs invokeWithArgs for
 * the arity and null checks, then sets the field on args[0], or on null for a static field.
 * parameterTypes fixes the expected arity: 2 with a receiver and 1 without. handleArguments is a
 * separate receiver check that call does not run itself.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Writes a Java field reflectively for kotlin-reflect (CallerImpl.FieldSetter): the receiver, when
 * there is one, comes first and the new value last.
 */
public abstract class FieldAccessor {
    public final Field member;
    /** Whether null is refused as the new value. */
    public final boolean notNull;
    /** The declaring class when the first argument is the receiver, else null. */
    public final Class instanceClass;
    /** The types the call takes: the receiver's, if any, then the field's. */
    public final List parameterTypes;

    public FieldAccessor(Field field, boolean notNull, boolean requiresInstance) {
        this.member = field;
        this.notNull = notNull;
        // With requiresInstance false there is no receiver, and args carry only the new value.
        this.instanceClass = requiresInstance ? field.getDeclaringClass() : null;
        ArrayList types = new ArrayList(2);
        if (this.instanceClass != null) {
            types.add(this.instanceClass);
        }
        // Records the field's generic type, so a List<String> field, for example, records the
        // parameterized type.
        types.add(field.getGenericType());
        this.parameterTypes = types;
    }

    public Object call(Object[] args) throws IllegalAccessException {
        invokeWithArgs(args);
        // The value is always the last argument: with a receiver args are [receiver, value], and
        // without one they are [value].
        this.member.set(this.instanceClass != null ? args[0] : null, args[args.length - 1]);
        return Unit.INSTANCE;
    }

    /** Checks the argument count, and that the new value is not null where null is refused. */
    public void invokeWithArgs(Object[] args) {
        int arity = this.parameterTypes.size();
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
        // Only the last slot is checked here. A null receiver is left to Field.set, which throws a
        // NullPointerException for an instance field.
        if (this.notNull && args[args.length - 1] == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }

    /** Checks that the receiver is an instance of the field's class. */
    public final void handleArguments(Object receiver) {
        if (receiver == null || !this.member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
