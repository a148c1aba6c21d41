package unnamed;

import android.content.ContentResolver;

/**
 * Reads contact images through the content resolver, to store them as contact photos.
 */
public final class ContactImageConverter {
    public final ContentResolver contentResolver;

    public ContactImageConverter(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
