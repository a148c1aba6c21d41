/*
 * Builds the ContentValues for updating one stored website row from JS fields that may be
 * undefined, and reports the row id as its name.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of an existing contacts Data row for a website: only the fields that JS gave are
 * written, and a field given as null clears its column.
 */
public final class UrlAddressPatch extends TextItem implements ExistingFieldRecord {
    public final String id;
    public final ContentValues contentValues;

    public UrlAddressPatch(String id, ValueOrUndefined url, ValueOrUndefined label) {
        // A label that is missing or null stands as a custom "other" label for the superclass.
        super((String) url.getOptional(), label.getOptional() == null ? new UrlLabelCustom("other") : (UrlLabel) label.getOptional());
        this.id = id;
        ContentValues values = new ContentValues();
        // An undefined url leaves data1 out of the values, so the update keeps the stored URL; a
        // null url is put and clears it.
        if (!url.isUndefined()) {
            values.put("data1", (String) url.getOptional());
        }
        if (!label.isUndefined()) {
            UrlLabel given = (UrlLabel) label.getOptional();
            // Unlike the superclass default, a null label writes null to both type and label text;
            // UrlLabelHome, for example, puts its type code in data2 and null in data3.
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
