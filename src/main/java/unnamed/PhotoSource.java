/*
 * Holds a stored photo row with its id. getName returns the id, and getContentValues builds a new
 * map on every call with the photo mimetype and the bytes in data15, so adding keys to one result
 * leaves later calls unaffected.
 */
package unnamed;

import android.content.ContentValues;

/**
 * A contact's stored photo row (the image bytes in data15, possibly null), with its row id.
 */
public final class PhotoSource implements NamedItem, ExistingFieldRecord {
    public final String id;
    public final byte[] photo;

    public PhotoSource(String id, byte[] photo) {
        this.id = id;
        this.photo = photo;
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/photo");
        values.put("data15", photo);
        return values;
    }
}
