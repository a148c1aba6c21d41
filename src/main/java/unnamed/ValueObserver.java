/*
 * One callback, invoked with each value that the observed source publishes.
 */
package unnamed;

/**
 * Told of each new value of a live value (androidx.lifecycle.Observer).
 */
public interface ValueObserver {
    void onChanged(Object value);
}
