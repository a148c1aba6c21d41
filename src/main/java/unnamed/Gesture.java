/*
 * Holds a handler's tag, state and tracked pointers, and answers pairwise arbitration questions by
 * reading this handler's relation tables.
 */
package unnamed;

/**
 * A gesture handler as the orchestrator arbitrates it (react-native-gesture-handler
 * GestureHandler): its tag, state, tracked pointers and relations to other handlers.
 */
public class Gesture {
    public final int tag;
    /** One slot per pointer id; -1 marks a pointer the handler does not track. */
    public final int[] trackedPointerIds;
    /** The handler state (1 failed, 3 cancelled, 4 active, 5 ended, ...). */
    public int state;
    /** Whether the handler waits for others to fail before it activates. */
    public boolean isAwaiting;
    /** The relations between handlers, or null when none are set. */
    public GestureInteractions interactions;

    public Gesture(int tag, int maxPointers) {
        this.tag = tag;
        this.trackedPointerIds = new int[maxPointers];
        // Every slot starts untracked, and maxPointers fixes the array size.
        java.util.Arrays.fill(this.trackedPointerIds, -1);
    }

    /** A handler recognizes with itself, and with every handler listed as simultaneous. */
    public boolean shouldRecognizeSimultaneously(Gesture other) {
        if (other == this) {
            return true;
        }
        // Both directions are checked, so a relation stored under either tag counts. With 3 mapped
        // to [7], handlers 3 and 7 each recognize with the other, as long as the asking handler
        // holds that table.
        return this.interactions != null
                && (GestureInteractions.contains(this.interactions.simultaneousRelations, this.tag, other.tag)
                || GestureInteractions.contains(this.interactions.simultaneousRelations, other.tag, this.tag));
    }

    /** Whether other, when it activates, cancels this handler because it is set to block it. */
    public boolean shouldBeCancelledBy(Gesture other) {
        // Only this handler's table is read, and only under other's tag; when no table is set the
        // answer is always false.
        return this.interactions != null && GestureInteractions.contains(this.interactions.blockingRelations, other.tag, this.tag);
    }

    /** Whether other has to wait for this handler to fail: it lists this one among those it waits for. */
    public boolean shouldRequireToWaitForFailure(Gesture other) {
        return this.interactions != null && GestureInteractions.contains(this.interactions.waitForRelations, other.tag, this.tag);
    }
}
