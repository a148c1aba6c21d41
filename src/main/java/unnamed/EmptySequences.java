/*
 * A single sequence with no elements. Iterating gives the shared empty iterator, and drop and take
 * ignore their count and return the same instance, so slicing it never allocates.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The sequence of nothing; dropping from it or taking from it gives itself.
 */
public final class EmptySequences implements Sequence, SliceableSequence {
    public static final EmptySequences INSTANCE = new EmptySequences();

    private EmptySequences() {
    }

    @Override
    public Iterator iterator() {
        return TypeChecks.EMPTY_ITERATOR;
    }

    @Override
    public Sequence drop(int n) {
        return this;
    }

    @Override
    public Sequence take(int n) {
        return this;
    }
}
