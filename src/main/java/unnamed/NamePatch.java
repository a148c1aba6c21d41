/*
 * getName returns the row id, not a name; the values are rebuilt on each call and carry only
 * data1, never a MIME type.
 */
package unnamed;

import android.content.ContentValues;
import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of a contact's existing name row's display name (data1); an undefined value leaves
 * the column alone.
 */
public final class NamePatch implements ExistingFieldRecord {
    public final String id;
    public final ValueOrUndefined<String> value;

    public NamePatch(String id, ValueOrUndefined<String> value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // An undefined value leaves the ContentValues empty; any defined value, from getOptional,
        // is written.
        if (!value.isUndefined()) {
            values.put("data1", value.getOptional());
        }
        return values;
    }
}
