/*
 * Holds one thumbnail URI string as a ValueSource.
 */
package unnamed;

/**
 * A contact's photo thumbnail URI, read from the Contacts table.
 */
public final class ThumbnailUri implements ValueSource {
    public final String value;

    public ThumbnailUri(String value) {
        this.value = value;
    }
}
