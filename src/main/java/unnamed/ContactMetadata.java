package unnamed;

/**
 * A contact's display name, read from the Contacts table.
 */
public final class ContactMetadata implements ValueSource {
    public final String value;

    public ContactMetadata(String value) {
        this.value = value;
    }
}
