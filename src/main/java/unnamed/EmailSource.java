/*
 * Holds one stored email row: the address and label go to EmailFields, and the row id also serves
 * as its name.
 */
package unnamed;

/**
 * A stored contacts Data row for an email address, with its row id.
 */
public final class EmailSource extends EmailFields implements NamedItem, ExistingFieldRecord {
    public final String id;

    public EmailSource(String id, String address, EmailLabelValue label) {
        super(address, label);
        this.id = id;
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
