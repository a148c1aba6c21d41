/*
 * A two-call lock contract in which each lock call has to be paired with one unlock.
 */
package unnamed;

/**
 * A lock that the kotlin-reflect storage manager takes around lazy computations
 * (DefaultSimpleLock).
 */
public interface SimpleLock {
    void lock();

    void unlock();
}
