/*
 * Builds JVM type descriptors from Class objects and joins them into method signatures made of the
 * name, the parameter descriptors in parentheses, and the return descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * JVM descriptors and signatures of classes and methods, for kotlin-reflect's signature mapping.
 */
public final class MethodTransforms {
    /**
     * A Method's return type descriptor: the descriptor of the constructor parameter that an
     * annotation method stands for.
     */
    public static final Function1 PARAMETER_DESCRIPTOR = method -> descriptorOf(((Method) method).getReturnType());

    private MethodTransforms() {
    }

    /** The JVM descriptor of a class, e.g. "I", "[J" or "Ljava/lang/String;". */
    public static String descriptorOf(Class type) {
        // Void needs its own case because no array of void can be created for the trick below.
        if (type == Void.TYPE) {
            return "V";
        }
        // An array class's name is the descriptor behind a leading '['; for example, String gives
        // "[Ljava.lang.String;", which becomes "Ljava/lang/String;", and long[] gives "[[J", which
        // becomes "[J".
        return Array.newInstance(type, 0).getClass().getName().substring(1).replace('.', '/');
    }

    /** A method's name and descriptor, e.g. "getName()Ljava/lang/String;". */
    public static String signatureOf(Method method) {
        // For example, a void method m(int, String[]) gives "m(I[Ljava/lang/String;)V".
        StringBuilder builder = new StringBuilder(method.getName()).append('(');
        for (Class type : method.getParameterTypes()) {
            builder.append(descriptorOf(type));
        }
        return builder.append(')').append(descriptorOf(method.getReturnType())).toString();
    }
}
