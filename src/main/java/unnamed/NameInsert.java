/*
 * Each getContentValues call builds fresh values holding the name MIME type and data1; the raw
 * contact id stays out of them and is exposed through getRawContactId.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The insert of a contact's name row with its display name (data1) into an existing raw contact.
 */
public final class NameInsert implements ContactDataOperation {
    public final String rawContactId;
    public final String value;

    public NameInsert(String rawContactId, String value) {
        this.rawContactId = rawContactId;
        this.value = value;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // This MIME type marks a structured-name row in the platform contacts Data table, where
        // data1 is the display name.
        values.put("mimetype", "vnd.android.cursor.item/name");
        values.put("data1", value);
        return values;
    }

    @Override
    public String getRawContactId() {
        return this.rawContactId;
    }
}
