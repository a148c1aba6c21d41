/*
 * Item subtype holding a fixed int index set once at construction.
 */
package unnamed;

public final class IndexedItem extends ItemBase {
    public final int index;

    public IndexedItem(int i) {
        this.index = i;
    }
}
