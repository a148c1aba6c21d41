/*
 * Reads the whole content behind a uri into a byte array through the held ContentResolver, so it
 * can be stored as a contact photo.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads contact images through the content resolver, to store them as contact photos.
 */
public final class ContactImageConverter {
    public final ContentResolver contentResolver;

    public ContactImageConverter(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /** The bytes of the image at uri; a uri the resolver cannot open throws FileNotFoundException. */
    public byte[] readBytes(Uri uri) throws IOException {
        InputStream stream = contentResolver.openInputStream(uri);
        // openInputStream can return null instead of throwing, and null is reported as a
        // FileNotFoundException so that callers handle only one kind of failure.
        if (stream == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        // The finally block closes the stream even when reading throws.
        try {
            return kotlin.io.ByteStreamsKt.readBytes(stream);
        } finally {
            stream.close();
        }
    }
}
