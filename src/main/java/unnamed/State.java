/*
 * A plain mutable holder; a new one starts at level 0, with ready and done false.
 */
package unnamed;

/**
 * The quality of a decoded image (Fresco QualityInfo): scan level, good enough to show, and final.
 */
public final class State {
    public int level;
    public boolean ready;
    public boolean done;
}
