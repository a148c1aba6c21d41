/*
 * Adds a row id to the shared organization columns. getName returns that id, so the row is named
 * by its id rather than by its company.
 */
package unnamed;

/**
 * A contact's stored organization row, with its row id.
 */
public final class OrganizationSource extends OrganizationFields implements NamedItem, ExistingFieldRecord {
    public final String id;

    public OrganizationSource(String id, String company, String department, String jobTitle, String phoneticCompanyName) {
        super(company, department, jobTitle, phoneticCompanyName);
        this.id = id;
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
