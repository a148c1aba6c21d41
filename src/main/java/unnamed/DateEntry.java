/*
 * Event date data for a contact that is still being built: the date fields plus a raw contact id
 * that is not yet known.
 */
package unnamed;

/**
 * An event (date) row of a contact being created: NewContact's insert ties it to the new raw
 * contact.
 */
public final class DateEntry extends DateFields implements ContactDataOperation {
    public DateEntry(String date, DateLabelValue label) {
        super(date, label);
    }

    @Override
    public String getRawContactId() {
        // Null because no raw contact id exists while the contact is being built.
        return null;
    }
}
