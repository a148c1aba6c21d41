/*
 * Holds one kotlin Lazy, fixed at construction, from which the type arguments are read.
 */
package unnamed;

import kotlin.Lazy;

/**
 * Holds type arguments computed once (a List of TypeWrapper2, or null for none) that are refined
 * when read.
 */
public final class TypeArgsSource {
    public final Lazy argumentsLazy;

    public TypeArgsSource(Lazy argumentsLazy) {
        this.argumentsLazy = argumentsLazy;
    }
}
