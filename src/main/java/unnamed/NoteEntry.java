/*
 * Turns a note text into a data row for inserting a new contact: the note mime type with the text
 * in data1, and no raw contact id yet.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The note row of a contact being created.
 */
public final class NoteEntry implements ContactDataOperation {
    public final String note;

    public NoteEntry(String note) {
        this.note = note;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/note");
        // A null note is written as a null data1 value, which ContentValues accepts.
        values.put("data1", note);
        return values;
    }

    /** A row of a contact not yet stored: NewContact's insert ties it to the new raw contact. */
    @Override
    public String getRawContactId() {
        return null;
    }
}
