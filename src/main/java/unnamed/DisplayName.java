/*
 * Wraps a single display-name string as a ValueSource, fixed at construction.
 */
package unnamed;

/**
 * A contact's display name, read from the Contacts table.
 */
public final class DisplayName implements ValueSource {
    public final String value;

    public DisplayName(String value) {
        this.value = value;
    }
}
