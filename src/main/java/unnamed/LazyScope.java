/*
 * Defers building a member scope until it is first asked for, then keeps returning the same one.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A member scope made on first use (kotlin-reflect LazyScopeAdapter).
 */
public final class LazyScope implements MemberScopeRef {
    public final StorageManager storage;
    private final Lazy scope;

    public LazyScope(StorageManager storage, Function0 getScope) {
        this.storage = storage;
        // Kotlin's default lazy is synchronized, so concurrent first calls share one result.
        this.scope = LazyKt.lazy(getScope);
    }

    /** The scope, made now if it was not yet. */
    public MemberScopeRef getWorkerScope() {
        return (MemberScopeRef) scope.getValue();
    }

    @Override
    public String toString() {
        // Checks isInitialized first so that printing never forces the scope to be built.
        return scope.isInitialized() ? getWorkerScope().toString() : "Lazy scope not made yet";
    }
}
