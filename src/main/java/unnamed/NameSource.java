/*
 * Adds a row id to the inherited structured-name fields, passing all eight name parts to the
 * superclass in order; getName returns that id rather than any name part.
 */
package unnamed;

/**
 * A contact's stored structured-name row, with its row id.
 */
public final class NameSource extends StructuredNameFields implements NamedItem, ExistingFieldRecord {
    public final String id;

    public NameSource(String id, String givenName, String middleName, String familyName, String prefix, String suffix,
            String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName) {
        super(givenName, middleName, familyName, prefix, suffix, phoneticGivenName, phoneticMiddleName, phoneticFamilyName);
        this.id = id;
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
