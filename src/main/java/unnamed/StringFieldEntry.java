/*
 * Builds the update values for the existing row named by id: only the data1 column, and only when
 * the note is defined.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of a contact's existing note row; an undefined note leaves the column alone.
 */
public final class StringFieldEntry implements ExistingFieldRecord {
    public final String id;
    public final ValueOrUndefined<String> note;

    public StringFieldEntry(String id, ValueOrUndefined<String> note) {
        this.id = id;
        this.note = note;
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // A defined note is put even when getOptional gives null, which ContentValues stores as
        // null; an undefined note gives empty values.
        if (!note.isUndefined()) {
            values.put("data1", note.getOptional());
        }
        return values;
    }
}
