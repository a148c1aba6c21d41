/*
 * Holds a row id and a display name value. getName returns the id, so the row can be matched by id
 * through NamedItem.
 */
package unnamed;

/**
 * A contact's stored name row read for its display name (data1), with its row id.
 */
public final class ExistingValueField implements NamedItem {
    public final String id;
    public final String value;

    public ExistingValueField(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.id;
    }
}
