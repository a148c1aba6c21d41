/*
 * Builds a function's name followed by its parameter descriptors in parentheses; for get with one
 * int parameter it yields get(I), and with no parameters get().
 */
package unnamed;

import java.util.Iterator;

/**
 * JVM descriptors of functions. The int is the compiled call's mask of defaulted parameters; these
 * callers ask for the descriptor without the return type, e.g. "get(I)".
 */
public final class JvmSignatures {
    private JvmSignatures() {
    }

    public static String describe(FunctionElement function, int defaults) {
        StringBuilder builder = new StringBuilder(function.getName().value).append('(');
        for (Iterator iterator = function.getValueParameterJvmTypes().iterator(); iterator.hasNext();) {
            // Each list element must already be a descriptor string, or the cast throws.
            builder.append((String) iterator.next());
        }
        return builder.append(')').toString();
    }
}
