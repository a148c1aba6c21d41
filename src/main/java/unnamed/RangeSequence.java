/*
 * Presents the slice [start, end) of another sequence lazily; drop and take return narrower slices
 * without iterating, and only iterator walks the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/**
 * The elements of source from index start (inclusive) to end (exclusive).
 */
public final class RangeSequence implements Sequence, SliceableSequence {
    public final Sequence source;
    public final int start;
    public final int end;

    public RangeSequence(Sequence source, int start, int end) {
        // Rejects negative bounds and reversed ranges; start equal to end gives an empty slice.
        if (start < 0 || end < 0 || end < start) {
            throw new IllegalArgumentException("Invalid range: start " + start + ", end " + end);
        }
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public Sequence drop(int n) {
        // With start 2 and end 5, drop(1) gives [3, 5), and drop(3) or more gives the empty
        // sequence.
        return n >= end - start ? EmptySequences.INSTANCE : new RangeSequence(source, start + n, end);
    }

    @Override
    public Sequence take(int n) {
        // take(2) on [2, 5) gives [2, 4); taking the whole size or more returns this slice
        // unchanged.
        return n >= end - start ? this : new RangeSequence(source, start, start + n);
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = source.iterator();
        int skipped = 0;
        // The first start elements are skipped eagerly when iterator is called; a source shorter
        // than start yields an empty iterator.
        while (skipped < start && iterator.hasNext()) {
            iterator.next();
            skipped++;
        }
        // A one-element array, so the anonymous iterator can advance a count it captured.
        int[] position = {skipped};
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return position[0] < end && iterator.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                position[0]++;
                return iterator.next();
            }
        };
    }
}
