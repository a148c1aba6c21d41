/*
 * Holds listeners in a copy-on-write list, so the list can be walked while others add or remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners (promises) registered with a host, in the order they were added.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArrayList<BooleanConsumer> listeners = new CopyOnWriteArrayList<>();

    public void add(BooleanConsumer listener) {
        listeners.add(listener);
    }

    public void remove(BooleanConsumer listener) {
        // Removes only the first equal entry, so a listener added twice needs two removals.
        listeners.remove(listener);
    }
}
