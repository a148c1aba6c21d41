/*
 * Holds an accessor's argument types and its body. call first converts the raw arguments through
 * those types, using the app context, and then passes the converted result to the body as its one
 * input. getExpectedTypes reports what each argument's converter expects, in argument order.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A property's getter or setter: a synchronous body and the types of the arguments that it takes.
 */
public final class TypedAccessor {
    public final ArgumentType[] argumentTypes;
    public final Function1 body;
    /** Whether the first argument is the object that the property is read on. */
    public final boolean takesOwner;

    public TypedAccessor(ArgumentType[] argumentTypes, Function1 body, boolean takesOwner) {
        this.argumentTypes = argumentTypes;
        this.body = body;
        this.takesOwner = takesOwner;
    }

    public boolean isOptional() {
        return takesOwner;
    }

    public List<ExpectedType> getExpectedTypes() {
        // One entry per argument type, in the same order, so the list size always equals
        // argumentTypes.length.
        List<ExpectedType> types = new ArrayList<>(argumentTypes.length);
        for (ArgumentType argumentType : argumentTypes) {
            types.add(((TypeConverter) argumentType.typeConverter.getValue()).getExpectedType());
        }
        return types;
    }

    public Object call(Object[] args, RuntimeHolder appContext) {
        // Conversion runs before the body, so if it throws, the body is never invoked.
        return body.invoke(ArgumentType.convertAll(argumentTypes, args, appContext));
    }
}
