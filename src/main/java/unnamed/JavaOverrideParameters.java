/*
 * Compares the JVM types of a Java method's value parameters with those of the function it
 * overrides, position by position. It reports any position where one type is primitive and the
 * other is not.
 */
package unnamed;

import java.util.Iterator;

/**
 * Tells whether a Java method and the function it would override disagree on which value
 * parameters are JVM primitives, which makes the override incompatible.
 */
public final class JavaOverrideParameters {
    private JavaOverrideParameters() {
    }

    public static boolean hasIncompatibleParameters(CallableElement superMember, CallableElement subMember) {
        // Only a Java method overriding a function is checked; any other pair counts as
        // compatible.
        if (!(subMember instanceof JavaMethodElement) || !(superMember instanceof FunctionElement)) {
            return false;
        }
        Iterator subTypes = ((FunctionElement) subMember).getOriginal().getValueParameterJvmTypes().iterator();
        Iterator superTypes = ((FunctionElement) superMember).getOriginal().getValueParameterJvmTypes().iterator();
        while (subTypes.hasNext() && superTypes.hasNext()) {
            if (isPrimitive((String) subTypes.next()) != isPrimitive((String) superTypes.next())) {
                return true;
            }
        }
        return false;
    }

    // Primitive descriptors are one letter; objects start with L and arrays with [.
    private static boolean isPrimitive(String descriptor) {
        return descriptor.length() == 1;
    }
}
