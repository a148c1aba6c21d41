/*
 * Formats a contact id the way the ContactId wrapper prints it: describe("42") gives
 * ContactId(value=42), and null gives ContactId(value=null).
 */
package unnamed;

/**
 * The text form of a contact id, as the ContactId wrapper prints it.
 */
public final class ContactIds {
    private ContactIds() {
    }

    public static String describe(String contactId) {
        return "ContactId(value=" + contactId + ")";
    }
}
