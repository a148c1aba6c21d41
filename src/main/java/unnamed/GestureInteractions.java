/*
 * Stores three relation tables that map a tag to a list of tags, and a lookup that tells whether
 * one tag lists another.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The relations between gesture handlers, keyed by handler tag (gesture handler
 * InteractionManager): whom a handler waits for, recognizes with at the same time, and blocks.
 */
public final class GestureInteractions {
    public final SparseArray<int[]> waitForRelations = new SparseArray<>();
    public final SparseArray<int[]> simultaneousRelations = new SparseArray<>();
    public final SparseArray<int[]> blockingRelations = new SparseArray<>();

    /** Whether the relation of the handler with tag lists otherTag. */
    public static boolean contains(SparseArray<int[]> relations, int tag, int otherTag) {
        // A tag with no entry lists nothing, so the answer is false. Otherwise the array is
        // scanned linearly, and duplicate entries change nothing.
        int[] tags = relations.get(tag);
        if (tags != null) {
            for (int each : tags) {
                if (each == otherTag) {
                    return true;
                }
            }
        }
        return false;
    }
}
