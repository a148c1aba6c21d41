/*
 * Carries a raw contact's id together with the eight structured-name parts that
 * StructuredNameFields holds, so that the row can be inserted into that contact. One constructor
 * takes every part as given; the other first clears the parts chosen by a bit mask.
 */
package unnamed;

/**
 * The insert of a contact's structured-name row into an existing raw contact.
 */
public final class FieldValueRecord extends StructuredNameFields implements ContactDataOperation {
    public final String rawContactId;

    /**
     * Every part may be null and is passed on unchanged; rawContactId is kept here and returned by
     * getRawContactId.
     */
    public FieldValueRecord(String rawContactId, String givenName, String middleName, String familyName, String prefix,
            String suffix, String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName) {
        super(givenName, middleName, familyName, prefix, suffix, phoneticGivenName, phoneticMiddleName, phoneticFamilyName);
        this.rawContactId = rawContactId;
    }

    // Each set bit of mask (2 up to 256) leaves the matching name part at its default, null.
    public FieldValueRecord(String rawContactId, String givenName, String middleName, String familyName, String prefix,
            String suffix, String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName, int mask) {
        // Bit 1 is never read. For example, a mask of 10 (2 | 8) sets givenName and familyName to
        // null and keeps the other six parts.
        this(
            rawContactId,
            (mask & 2) != 0 ? null : givenName,
            (mask & 4) != 0 ? null : middleName,
            (mask & 8) != 0 ? null : familyName,
            (mask & 16) != 0 ? null : prefix,
            (mask & 32) != 0 ? null : suffix,
            (mask & 64) != 0 ? null : phoneticGivenName,
            (mask & 128) != 0 ? null : phoneticMiddleName,
            (mask & 256) != 0 ? null : phoneticFamilyName
        );
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
