/*
 * Holds the raw starred integer, with no check that limits it to 0 or 1.
 */
package unnamed;

/**
 * A contact's starred column from the Contacts table: 1 for a favourite.
 */
public final class FavoriteFlag implements ValueSource {
    public final int value;

    public FavoriteFlag(int value) {
        this.value = value;
    }
}
