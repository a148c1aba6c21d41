package unnamed;

/**
 * Abstract base of IndexedItem; no file calls a member of it.
 */
public abstract class ItemBase {
}
