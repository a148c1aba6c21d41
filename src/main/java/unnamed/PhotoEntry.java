/*
 * Builds the insert values of a photo row for a contact that is not stored yet: each call to
 * getContentValues makes a fresh map with the photo mimetype and the bytes in data15.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The photo row of a contact being created: the image bytes (data15), or null for no photo.
 */
public final class PhotoEntry implements ContactDataOperation {
    public final byte[] photo;

    public PhotoEntry(byte[] photo) {
        this.photo = photo;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/photo");
        // A null photo still adds the data15 key, with a null value.
        values.put("data15", photo);
        return values;
    }

    /** A row of a contact not yet stored: NewContact's insert ties it to the new raw contact. */
    @Override
    public String getRawContactId() {
        return null;
    }
}
