/*
 * Keeps only the source elements whose predicate result equals sendWhen, so false turns the filter
 * into "filter not". Each iterator() call starts a fresh iterator over the source. Elements are
 * tested one at a time, only when hasNext or next asks for one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A lazy sequence of the elements of another for which the predicate gives sendWhen.
 */
public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator iterator = this.source.iterator();
        return new Iterator() {
            // -1 not looked yet, 0 no more elements, 1 nextItem holds the next element.
            int state = -1;
            Object nextItem;

            private void calcNext() {
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // The predicate must return a Boolean. With source 1, 2, 3, an even test and
                    // sendWhen false, the elements yielded are 1 and 3.
                    if (((Boolean) predicate.invoke(item)).booleanValue() == sendWhen) {
                        nextItem = item;
                        state = 1;
                        return;
                    }
                }
                // Reached when the source runs out, after which hasNext keeps returning false
                // without touching the source again.
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    // Calling hasNext twice does not skip an element, since the element found
                    // stays in nextItem until next takes it.
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state == -1) {
                    calcNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                // Dropping the reference and resetting to -1 makes the next call search the source
                // again.
                nextItem = null;
                state = -1;
                return result;
            }
        };
    }
}
