/*
 * Builds the update for one stored email Data row. The constructor turns the JS address and label,
 * each possibly undefined, into ContentValues that hold only the given columns. getName and
 * getContentValues then hand over the row id and those values.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of an existing contacts Data row for an email address: only the fields that JS gave are
 * written, and a field given as null clears its column.
 */
public final class EmailPatch extends EmailFields implements ExistingFieldRecord {
    public final String id;
    public final ContentValues contentValues;

    public EmailPatch(String id, ValueOrUndefined address, ValueOrUndefined label) {
        // A label that is missing or null stands as a custom "other" label for the superclass.
        super((String) address.getOptional(), label.getOptional() == null ? new EmailLabelCustom("other") : (EmailLabelValue) label.getOptional());
        this.id = id;
        ContentValues values = new ContentValues();
        // An undefined address leaves data1 out, so the stored address stays as it is; a null
        // address is put and clears the column.
        if (!address.isUndefined()) {
            values.put("data1", (String) address.getOptional());
        }
        // A defined label always writes data2 and data3 together, and both are null when the label
        // is null.
        if (!label.isUndefined()) {
            EmailLabelValue given = (EmailLabelValue) label.getOptional();
            values.put("data2", given != null ? given.type : null);
            values.put("data3", given != null ? given.value : null);
        }
        this.contentValues = values;
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final ContentValues getContentValues() {
        return this.contentValues;
    }
}
