/*
 * A stored event row read back with its row id. getName returns that id, so users of NamedItem
 * tell rows apart by it.
 */
package unnamed;

/**
 * A stored contacts Data row for an event date, with its row id.
 */
public final class DateSource extends DateFields implements NamedItem, ExistingFieldRecord {
    public final String id;

    public DateSource(String id, String date, DateLabelValue label) {
        super(date, label);
        this.id = id;
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
