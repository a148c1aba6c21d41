/*
 * Builds the ContentValues for updating one organization row. It tells apart a field that JS left
 * out (undefined, so it is missing from the values) from a field that JS sent as null (put as
 * null). The superclass gets the plain optional values, and getContentValues and getName give the
 * columns to write and the id of the target row. The second constructor lets a caller mark fields
 * undefined through bits instead of passing UndefinedValue.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of a contact's existing organization row, writing only the fields that JS gave.
 */
public final class ExistingValueRecord extends OrganizationFields implements ExistingFieldRecord {
    /** Holds only the columns of defined fields; a field defined as null clears its column. */
    public final ContentValues values;
    public final String recordId;

    public ExistingValueRecord(
        String recordId,
        ValueOrUndefined<String> company,
        ValueOrUndefined<String> department,
        ValueOrUndefined<String> jobTitle,
        ValueOrUndefined<String> phoneticCompanyName
    ) {
        super(company.getOptional(), department.getOptional(), jobTitle.getOptional(), phoneticCompanyName.getOptional());
        this.values = new ContentValues();
        this.recordId = recordId;
        // Each check leaves an undefined field out entirely, so the provider keeps that column's
        // stored value.
        if (!company.isUndefined()) {
            this.values.put("data1", company.getOptional());
        }
        if (!department.isUndefined()) {
            this.values.put("data5", department.getOptional());
        }
        if (!jobTitle.isUndefined()) {
            this.values.put("data4", jobTitle.getOptional());
        }
        if (!phoneticCompanyName.isUndefined()) {
            this.values.put("data8", phoneticCompanyName.getOptional());
        }
    }

    // Each set bit of mask (2 up to 16) makes the matching field undefined.
    public ExistingValueRecord(
        String recordId,
        ValueOrUndefined company,
        ValueOrUndefined department,
        ValueOrUndefined jobTitle,
        ValueOrUndefined phoneticCompanyName,
        int mask
    ) {
        // Example: mask 10 (2 | 8) makes company and jobTitle undefined, so only department and
        // phoneticCompanyName can reach the values. Bit 1 is never tested.
        this(
            recordId,
            ((mask & 2) != 0) ? UndefinedValue.instance : company,
            ((mask & 4) != 0) ? UndefinedValue.instance : department,
            ((mask & 8) != 0) ? UndefinedValue.instance : jobTitle,
            ((mask & 16) != 0) ? UndefinedValue.instance : phoneticCompanyName
        );
    }

    @Override
    public final ContentValues getContentValues() {
        return this.values;
    }

    @Override
    public final String getName() {
        return this.recordId;
    }
}
