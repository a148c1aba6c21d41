/*
 * Pairs a fixed scrim view with a mutable dismissing flag, which starts false and is changed by
 * whoever holds the object.
 */
package unnamed;

/**
 * The parts of a modal sheet its presenter animates: the scrim behind it, and whether it is being
 * dismissed.
 */
public final class SheetStateHolder {
    public final ScrimView scrim;
    public boolean dismissing;

    public SheetStateHolder(ScrimView scrim) {
        this.scrim = scrim;
    }
}
