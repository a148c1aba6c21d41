/*
 * Shares the four organization columns between organization rows; subclasses add an identity and
 * reuse getContentValues to build the row with the organization mime type.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contact's organization row: company (data1), department (data5), job title
 * (data4) and the company's phonetic name (data8).
 */
public abstract class OrganizationFields {
    public final String company;
    public final String department;
    public final String jobTitle;
    public final String phoneticCompanyName;

    public OrganizationFields(String company, String department, String jobTitle, String phoneticCompanyName) {
        this.company = company;
        this.department = department;
        this.jobTitle = jobTitle;
        this.phoneticCompanyName = phoneticCompanyName;
    }

    public ContentValues getContentValues() {
        // Builds a new ContentValues on each call, so a caller may change the result without
        // affecting later calls; null fields are written as null columns.
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/organization");
        values.put("data1", company);
        values.put("data5", department);
        values.put("data4", jobTitle);
        values.put("data8", phoneticCompanyName);
        return values;
    }
}
