/*
 * Walks the source lazily: the drop happens on the first hasNext rather than at construction, and
 * a take counts down in next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a SlicedSequence: with one argument it skips the first count elements of the source
 * (drop), with the byte marker it stops after count elements (take).
 */
public final class SlicedIterator implements Iterator {
    private final Iterator source;
    private final boolean taking;
    private int left;

    public SlicedIterator(SlicedSequence sequence) {
        this.source = sequence.source.iterator();
        this.taking = false;
        this.left = sequence.count;
    }

    /**
     * The byte argument only selects this constructor; its value is ignored.
     */
    public SlicedIterator(SlicedSequence sequence, byte taking) {
        this.source = sequence.source.iterator();
        this.taking = true;
        this.left = sequence.count;
    }

    private void skip() {
        // Runs only when dropping. left reaches 0 after the first pass, so later calls skip
        // nothing, and a source shorter than count simply ends up empty.
        while (!taking && left > 0 && source.hasNext()) {
            source.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        // With source a, b, c, d and count 2, dropping yields c and d, while taking yields a and b
        // and then reports false once left is 0.
        return (!taking || left > 0) && source.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (taking) {
            // The count drops before the element is read, so a take stops after exactly count
            // elements.
            left--;
        }
        return source.next();
    }
}
