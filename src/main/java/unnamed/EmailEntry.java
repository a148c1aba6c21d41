/*
 * Adds a raw contact id to the email row's columns, so the insert knows which existing raw contact
 * receives the new row.
 */
package unnamed;

/**
 * The insert of a contacts Data row for an email address into an existing raw contact.
 */
public final class EmailEntry extends EmailFields implements ContactDataOperation {
    public final String rawContactId;

    public EmailEntry(String rawContactId, String address, EmailLabelValue label) {
        super(address, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
