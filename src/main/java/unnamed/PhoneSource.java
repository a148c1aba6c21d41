/*
 * Pairs a stored number and label with its Data row id; getName returns that id, so these rows are
 * keyed by row rather than by number.
 */
package unnamed;

/**
 * A stored contacts Data row for a phone number, with its row id.
 */
public final class PhoneSource extends PhoneFields implements NamedItem, ExistingFieldRecord {
    public final String id;

    public PhoneSource(String id, String number, PhoneLabelValue label) {
        super(number, label);
        this.id = id;
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
