/*
 * Holds an organization row's four values through OrganizationFields, together with the raw
 * contact id that ContactDataOperation asks for.
 */
package unnamed;

/**
 * The insert of a contact's organization row into an existing raw contact.
 */
public final class ContactValueRecord extends OrganizationFields implements ContactDataOperation {
    public final String rawContactId;

    public ContactValueRecord(String rawContactId, String company, String department, String jobTitle, String phoneticCompanyName) {
        super(company, department, jobTitle, phoneticCompanyName);
        this.rawContactId = rawContactId;
    }

    // Each set bit of mask (2 up to 16) leaves the matching field at its default, null.
    public ContactValueRecord(String rawContactId, String company, String department, String jobTitle, String phoneticCompanyName, int mask) {
        // Example: mask 6 (2 | 4) passes null for company and department but keeps jobTitle and
        // phoneticCompanyName. Mask 0 keeps all four, and bit 1 changes nothing.
        this(
            rawContactId,
            (mask & 2) != 0 ? null : company,
            (mask & 4) != 0 ? null : department,
            (mask & 8) != 0 ? null : jobTitle,
            (mask & 16) != 0 ? null : phoneticCompanyName
        );
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
