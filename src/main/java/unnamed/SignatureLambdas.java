/*
 * Holds one shared function for printing candidates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Describes a candidate function or constructor in a resolution error: the descriptor and its
 * JVM signature.
 */
public final class SignatureLambdas {
    /**
     * A function foo taking an int and returning nothing prints as its own text followed by " |
     * foo(I)V".
     */
    public static final Function1 DESCRIBE = candidate -> candidate + " | " + SignatureMapper.mapAny(candidate).asString();

    private SignatureLambdas() {
    }
}
