/*
 * A contract for sequences that fold a drop or a take into one new sequence, where n is the number
 * of elements to drop or take.
 */
package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence whose drop and take make one new sequence over the same source instead of wrapping
 * this one.
 */
public interface SliceableSequence {
    Sequence drop(int n);

    Sequence take(int n);
}
