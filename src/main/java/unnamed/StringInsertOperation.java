/*
 * Gives the values for a new note data row: the note MIME type and the note text in data1. The row
 * is tied to the raw contact whose id getRawContactId returns.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The insert of a contact's note row (the note text in data1) into an existing raw contact.
 */
public final class StringInsertOperation implements ContactDataOperation {
    public final String rawContactId;
    public final String note;

    public StringInsertOperation(String rawContactId, String note) {
        this.rawContactId = rawContactId;
        this.note = note;
    }

    @Override
    public final ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // The mimetype column tells the contacts provider that this row is a note, so data1 is
        // read as the note text.
        values.put("mimetype", "vnd.android.cursor.item/note");
        values.put("data1", note);
        return values;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
