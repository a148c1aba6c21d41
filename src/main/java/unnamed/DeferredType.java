/*
 * Holds a type's computation without running it; code that needs the type invokes the computation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A type computed when it is needed (kotlin-reflect DeferredType); computation gives the
 * UnwrappedTypeValue.
 */
public final class DeferredType {
    public final Function0 computation;

    public DeferredType(Function0 computation) {
        this.computation = computation;
    }
}
