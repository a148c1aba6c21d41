/*
 * Builds the column changes for updating one stored event row, found by its id. Each JS field has
 * three states: undefined, null or a value. An undefined field leaves its columns out of
 * contentValues, so the update keeps what is stored.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of an existing contact event (date) row: only the fields that JS gave are written,
 * and a field given as null clears its column.
 */
public final class DatePatch extends DateFields implements ExistingFieldRecord {
    public final String id;
    public final ContentValues contentValues;

    /**
     * date must hold a ContactDate and label a DateLabelValue; any other type throws
     * ClassCastException.
     */
    public DatePatch(String id, ValueOrUndefined date, ValueOrUndefined label) {
        // A label that is missing or null stands as a custom "other" label for the superclass.
        super(date.getOptional() != null ? ((ContactDate) date.getOptional()).value : null,
            label.getOptional() == null ? new DateLabelCustom("other") : (DateLabelValue) label.getOptional());
        this.id = id;
        ContentValues values = new ContentValues();
        // Only a defined date is written; a defined null puts SQL null in data1, which clears the
        // date.
        if (!date.isUndefined()) {
            ContactDate given = (ContactDate) date.getOptional();
            values.put("data1", given != null ? given.value : null);
        }
        // The type and the text are always written together, so a label given as null clears both
        // data2 and data3.
        if (!label.isUndefined()) {
            DateLabelValue given = (DateLabelValue) label.getOptional();
            values.put("data2", given != null ? given.type : null);
            values.put("data3", given != null ? given.label : null);
        }
        // Built once; getContentValues hands back this same object on every call.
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
