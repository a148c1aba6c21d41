/*
 * One method, release, hands the resource back once its call is done.
 */
package unnamed;

/**
 * A resource held for the length of one call and given back after it, whether the call succeeds
 * or throws.
 */
public interface Releasable {
    void release();
}
