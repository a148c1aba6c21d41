/*
 * openStream gives the bytes and length sizes them, but callers must allow -1.
 */
package unnamed;

import java.io.InputStream;

/**
 * Content that can be opened as a stream, such as a file or content URI to upload.
 */
public interface StreamOpener {
    InputStream openStream();

    /** The number of bytes the stream yields, or -1 if unknown. */
    long length();
}
