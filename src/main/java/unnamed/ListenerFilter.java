/*
 * Matches a list entry only when it is the very same object as the held listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate over list entries (kind 12: "is this listener"), for removing a listener from a
 * list.
 */
public final class ListenerFilter implements Function1<Object, Boolean> {
    public final int kind;
    public final Listener listener;

    public ListenerFilter(int kind, Listener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Boolean invoke(Object entry) {
        // The test is identity, not equals, so an equal but distinct listener is kept.
        return Boolean.valueOf(entry == listener);
    }
}
