/*
 * Pairs one mutable callback with a final monitor object that every user synchronizes on.
 */
package unnamed;

/**
 * A completion callback guarded by a lock: it is read and run only while the lock is held.
 */
public final class LockedCallbackHolder {
    public final Object lock = new Object();
    public CompletionCallback callback;
}
