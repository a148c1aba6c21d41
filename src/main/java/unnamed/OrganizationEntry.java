/*
 * Turns four organization texts into one data row for inserting a new contact. The raw contact id
 * is left null, so the new contact's insert supplies it.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The organization row (company, department, job title, phonetic company name) of a contact being
 * created.
 */
public final class OrganizationEntry implements ContactDataOperation {
    public final String company;
    public final String department;
    public final String jobTitle;
    public final String phoneticCompanyName;

    public OrganizationEntry(String company, String department, String jobTitle, String phoneticCompanyName) {
        this.company = company;
        this.department = department;
        this.jobTitle = jobTitle;
        this.phoneticCompanyName = phoneticCompanyName;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/organization");
        // The column numbers do not follow field order: company goes to data1, job title to data4,
        // department to data5 and phonetic company name to data8. Swapping keys would put values
        // in the wrong columns, while reordering these puts changes nothing.
        values.put("data1", company);
        values.put("data5", department);
        values.put("data4", jobTitle);
        values.put("data8", phoneticCompanyName);
        return values;
    }

    /** A row of a contact not yet stored: NewContact's insert ties it to the new raw contact. */
    @Override
    public String getRawContactId() {
        return null;
    }
}
