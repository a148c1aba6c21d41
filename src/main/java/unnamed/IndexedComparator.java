/*
 * Selects a comparison by index. Only index 7, which orders Methods by name, is defined.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * A comparator picked by index. Index 7 orders Methods by name.
 */
public final class IndexedComparator implements Comparator {
    public final int index;

    public IndexedComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.index) {
            case 7:
                // Methods with the same name compare as equal, so sorting does not order overloads
                // among themselves.
                return ((Method) a).getName().compareTo(((Method) b).getName());
            default:
                // An index without a case fails on the first comparison, not when the comparator
                // is constructed.
                throw new IllegalStateException("No comparator with index " + this.index);
        }
    }
}
