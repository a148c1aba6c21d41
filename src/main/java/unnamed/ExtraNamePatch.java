/*
 * Builds a partial nickname update. Its own ContentValues holds only the columns JS gave, and
 * getContentValues returns that map instead of the superclass's full one, so a caller that uses
 * this as an ExistingFieldRecord writes only those columns.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of an existing contacts Data row for a nickname (extra name): only the fields that JS gave are
 * written, and a field given as null clears its column.
 */
public final class ExtraNamePatch extends ExtraNameFields implements ExistingFieldRecord {
    public final String id;
    public final ContentValues contentValues;

    public ExtraNamePatch(String id, ValueOrUndefined name, ValueOrUndefined label) {
        // A label that is missing or null stands as a custom "other" label for the superclass.
        super((String) name.getOptional(), label.getOptional() == null ? new NicknameLabelCustom("other") : (NicknameLabelValue) label.getOptional());
        this.id = id;
        ContentValues values = new ContentValues();
        // An undefined name leaves data1 out, so the stored nickname is kept.
        if (!name.isUndefined()) {
            values.put("data1", (String) name.getOptional());
        }
        // A label sent as null clears both data2 and data3, and a given label writes its type and
        // its text together.
        if (!label.isUndefined()) {
            NicknameLabelValue given = (NicknameLabelValue) label.getOptional();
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
