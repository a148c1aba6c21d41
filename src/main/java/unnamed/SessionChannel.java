/*
 * Keeps a thread-safe list of consumers: copy-on-write lets the list be iterated while others add
 * or remove entries, and a remove drops only the first equal entry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The consumers (promises) registered on a session, in the order they were added.
 */
public final class SessionChannel {
    public final CopyOnWriteArrayList<BooleanConsumer> consumers = new CopyOnWriteArrayList<>();

    public void addConsumer(BooleanConsumer consumer) {
        consumers.add(consumer);
    }

    public void removeConsumer(BooleanConsumer consumer) {
        consumers.remove(consumer);
    }
}
