/*
 * The base for reflective method calls. The constructor works out the full parameter list, with
 * the receiver type first when an instance is needed. checkArguments compares a call's argument
 * count to that list. invokeMethod runs the method and maps a void return to Unit. Subclasses
 * implement call and choose how to split args into receiver and arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

/**
 * Calls a Java method reflectively for kotlin-reflect (CallerImpl.Method): checks the argument
 * count, and turns a void result into Unit.
 */
public abstract class ReflectiveCaller {
    public final Method member;
    /** The declaring class when the first argument is the receiver, else null. */
    public final Class instanceClass;
    /** The types the call takes, the receiver's first when there is one. */
    public final List parameterTypes;

    public ReflectiveCaller(Method method, boolean requiresInstance, Type[] valueParameterTypes) {
        this.member = method;
        this.instanceClass = requiresInstance ? method.getDeclaringClass() : null;
        // Example: an instance method taking (int, String) with requiresInstance true gives
        // [declaring class, int, String], so the arity is 3.
        ArrayList types = new ArrayList(valueParameterTypes.length + 1);
        if (this.instanceClass != null) {
            types.add(this.instanceClass);
        }
        types.addAll(Arrays.asList(valueParameterTypes));
        this.parameterTypes = types;
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;

    public void checkArguments(Object[] args) {
        int arity = this.parameterTypes.size();
        // The count includes the receiver slot, so an instance call must pass the receiver among
        // args.
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    public final Object invokeMethod(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null instance suits static methods; an exception thrown by the method arrives wrapped
        // in InvocationTargetException.
        Object result = this.member.invoke(instance, args);
        // Only a primitive void return becomes Unit; a method declared to return boxed Void still
        // gives its null result.
        return this.member.getReturnType() == Void.TYPE ? Unit.INSTANCE : result;
    }
}
