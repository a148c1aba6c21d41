/*
 * Wraps a contact id string: value keeps the raw id, while toString hands it to
 * ContactIds.describe.
 */
package unnamed;

/**
 * The id of a contact in the Contacts table, as the contacts repository hands it back.
 */
public final class ContactId {
    public final String value;

    public ContactId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return ContactIds.describe(value);
    }
}
