/*
 * Turns one JS update of a phone row into the ContentValues written to the row with this id. The
 * constructor decides once which columns appear: a field left undefined adds no key, so its column
 * is untouched, while a field given as null adds a null value. The map is built once, and
 * getContentValues returns that same instance on every call.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of an existing contacts Data row for a phone number: only the fields that JS gave are
 * written, and a field given as null clears its column.
 */
public final class PhonePatch extends PhoneFields implements ExistingFieldRecord {
    public final String id;
    public final ContentValues contentValues;

    public PhonePatch(String id, ValueOrUndefined number, ValueOrUndefined label) {
        // A label that is missing or null stands as a custom "other" label for the superclass.
        super((String) number.getOptional(), label.getOptional() == null ? new PhoneLabelCustom("other") : (PhoneLabelValue) label.getOptional());
        this.id = id;
        ContentValues values = new ContentValues();
        // Example: number undefined and label null gives only data2 and data3, both null, so the
        // number is kept and the label is cleared.
        if (!number.isUndefined()) {
            values.put("data1", (String) number.getOptional());
        }
        if (!label.isUndefined()) {
            PhoneLabelValue given = (PhoneLabelValue) label.getOptional();
            // data2 takes the label's type code and data3 its custom text; a null label writes
            // null to both.
            values.put("data2", given != null ? given.type : null);
            values.put("data3", given != null ? given.label : null);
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
