/*
 * Gives the bits to clear from a descriptor-kind filter's mask.
 */
package unnamed;

/**
 * Something a descriptor-kind filter leaves out: the kind bits it removes from the filter's mask.
 */
public interface KindExclusion {
    int excludedMask();
}
