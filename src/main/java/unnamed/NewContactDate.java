/*
 * The date and label go to the DateFields superclass; this class only adds the raw contact id and
 * exposes it through the data-operation interface.
 */
package unnamed;

/**
 * A new contact event (date) row to insert for a raw contact: its date and label.
 */
public final class NewContactDate extends DateFields implements ContactDataOperation {
    public final String rawContactId;

    public NewContactDate(String rawContactId, String date, DateLabelValue label) {
        super(date, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
