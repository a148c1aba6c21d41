/*
 * Lazily skips or limits a source sequence, with kind fixed at construction and checked in every
 * method. take and drop fold a further slice into one sequence over the same source where they
 * can, rather than stacking wrappers. iterator hands this object to a SlicedIterator whose
 * constructor overload matches the kind.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

// Kind 0 skips the first count elements of the source, kind 1 keeps only the first count elements
public final class SlicedSequence implements Sequence, SliceableSequence {
    public final int kind;
    public final Sequence source;
    public final int count;

    public SlicedSequence(Sequence sequence, int n, int kind) {
        this.kind = kind;
        // Both kinds store the same fields and reject a negative count through
        // Errors.illegalArgument.
        switch (kind) {
            case 1:
            {
                this.source = sequence;
                this.count = n;

                if (n < 0) {
                    Errors.illegalArgument(n, 46, "count must be non-negative, but was ");
                    throw null;
                }
                break;
            }
            default:
            {
                this.source = sequence;
                this.count = n;

                if (n < 0) {
                    Errors.illegalArgument(n, 46, "count must be non-negative, but was ");
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public final Sequence take(int n) {
        final Sequence source = this.source;
        final int count = this.count;

        switch (this.kind) {
            case 0: {
                    // Skipping count and then taking n covers source indexes count to count + n,
                    // so drop 3 then take 2 gives RangeSequence(source, 3, 5). An int overflow
                    // makes the sum negative.
                    final int countWithOffset = count + n;
                    return countWithOffset < 0 ? new SlicedSequence(this, n, 1) : new RangeSequence(source, count, countWithOffset);
                }
            default: {
                    // Taking at least as many as are already kept changes nothing: take 5 then
                    // take 7 returns this, while take 5 then take 3 keeps 3 of the source.
                    if (n >= count)
                        return this;

                    return new SlicedSequence(source, n, 1);
                }
        }
    }

    @Override
    public final Sequence drop(int n) {
        final Sequence source = this.source;
        final int count = this.count;

        switch (this.kind) {
            case 0: {
                    // The same overflow check as in take: a negative sum wraps this sequence
                    // instead of combining counts.
                    final int countWithOffset = count + n;
                    return countWithOffset < 0 ? new SlicedSequence(this, n, 0) : new SlicedSequence(source, countWithOffset, 0);
                }
            default: {
                    // Take 5 then drop 2 gives RangeSequence(source, 2, 5), while dropping 5 or
                    // more leaves nothing.
                    if (n >= count)
                        return EmptySequences.INSTANCE;

                    return new RangeSequence(source, n, count);
                }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SlicedIterator(this);
            default:
                return new SlicedIterator(this, (byte)0);
        }
    }
}
