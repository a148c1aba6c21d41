/*
 * Pairs a relation name and label, held by LabeledField, with the raw contact id that the insert
 * targets, as ContactDataOperation requires.
 */
package unnamed;

/**
 * The insert of a contacts Data row for a relation into an existing raw contact.
 */
public final class RelationEntry extends LabeledField implements ContactDataOperation {
    public final String rawContactId;

    public RelationEntry(String rawContactId, String name, RelationLabelValue label) {
        super(name, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
