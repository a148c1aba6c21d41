/*
 * Holds fixed decisions for declaration equivalence to fall back on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Decisions that declaration equivalence falls back on.
 */
public final class DeclarationMatchers {
    /** Containers that the recursive check cannot compare are never equivalent. */
    public static final Function2<DeclarationNode, DeclarationNode, Boolean> FALLBACK = (first, second) -> false;

    private DeclarationMatchers() {
    }
}
