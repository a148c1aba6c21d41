/*
 * Wraps one photo URI string as a ValueSource, stored as given.
 */
package unnamed;

/**
 * A contact's photo URI, read from the Contacts table.
 */
public final class PhotoUri implements ValueSource {
    public final String value;

    public PhotoUri(String value) {
        this.value = value;
    }
}
