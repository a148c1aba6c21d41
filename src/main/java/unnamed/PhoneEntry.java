/*
 * Pairs the phone row's columns with the raw contact id they are inserted under.
 */
package unnamed;

/**
 * The insert of a contacts Data row for a phone number into an existing raw contact.
 */
public final class PhoneEntry extends PhoneFields implements ContactDataOperation {
    public final String rawContactId;

    public PhoneEntry(String rawContactId, String number, PhoneLabelValue label) {
        super(number, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
