/*
 * Singleton coroutine context element that is also its own key, so code can test for it with
 * get(INSTANCE). Each CoroutineContext operation is written out for a context of one element: get
 * and minusKey match only this key, fold visits this element once, and plus uses the standard
 * merge.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The context element that marks a coroutine started undispatched, so that its thread context
 * must be restored on the caller's frame (kotlinx.coroutines UndispatchedMarker, which is not
 * public). It is its own key.
 */
public final class UndispatchedMarker implements CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    /**
     * The constructor is private, so this is the only instance, and key checks by identity are
     * exact.
     */
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // An identity check on the key: any other key finds nothing.
        return key == this ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing its own key leaves the empty context; removing any other key leaves this
        // element unchanged.
        return key == this ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
