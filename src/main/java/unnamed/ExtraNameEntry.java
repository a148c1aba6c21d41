/*
 * Pairs the nickname columns from ExtraNameFields with the raw contact id that the new row is
 * inserted under. getRawContactId gives that target.
 */
package unnamed;

/**
 * The insert of a contacts Data row for a nickname (extra name) into an existing raw contact.
 */
public final class ExtraNameEntry extends ExtraNameFields implements ContactDataOperation {
    public final String rawContactId;

    public ExtraNameEntry(String rawContactId, String name, NicknameLabelValue label) {
        super(name, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
