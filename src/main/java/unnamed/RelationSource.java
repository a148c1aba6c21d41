/*
 * Holds a stored relation row: its name and label go to the superclass, and its row id is kept
 * beside them.
 */
package unnamed;

/**
 * A stored contacts Data row for a relation, with its row id.
 */
public final class RelationSource extends LabeledField implements NamedItem, ExistingFieldRecord {
    public final String id;

    public RelationSource(String id, String name, RelationLabelValue label) {
        super(name, label);
        this.id = id;
    }

    @Override
    public final String getName() {
        // getName gives the row id, not the name text.
        return this.id;
    }
}
