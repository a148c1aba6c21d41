/*
 * A shared, immutable zero-length IndexedIterable: get yields null for any index, iteration yields
 * an EmptyIterator, and set always throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList extends IndexedIterable {
    public static final EmptyList EMPTY = new EmptyList();

    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new EmptyIterator();
    }

    @Override
    public final void set(int i, TreeNode item) {
        Void r = (Void) (Object) item;
        throw new IllegalStateException();
    }

    @Override
    public final int size() {
        return 0;
    }
}
