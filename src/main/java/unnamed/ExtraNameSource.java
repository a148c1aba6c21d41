/*
 * A nickname row read back with its id. getName returns that id for both NamedItem and
 * ExistingFieldRecord, and getContentValues is the superclass's full set of columns.
 */
package unnamed;

/**
 * A stored contacts Data row for a nickname (extra name), with its row id.
 */
public final class ExtraNameSource extends ExtraNameFields implements NamedItem, ExistingFieldRecord {
    public final String id;

    public ExtraNameSource(String id, String name, NicknameLabelValue label) {
        super(name, label);
        this.id = id;
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
