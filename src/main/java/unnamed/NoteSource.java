/*
 * Represents an existing note row. getName returns the row id, not the note text, and
 * getContentValues rebuilds the note mime type and the data1 text so the row can be written back.
 */
package unnamed;

import android.content.ContentValues;

/**
 * A contact's stored note row (the note text in data1), with its row id.
 */
public final class NoteSource implements NamedItem, ExistingFieldRecord {
    public final String id;
    public final String value;

    public NoteSource(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/note");
        values.put("data1", value);
        return values;
    }
}
