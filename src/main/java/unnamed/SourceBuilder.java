/*
 * An immutable value holding one image request: the source Uri, the wanted width and height, the
 * decode options and an optional BitmapProcessor; it only stores them.
 */
package unnamed;

import android.net.Uri;

/**
 * A request for one image: its source, wanted size, decode options and optional postprocessor (Fresco ImageRequest).
 */
public final class SourceBuilder {
    public final Uri uri;
    public final int width;
    public final int height;
    public final Object options;
    public final BitmapProcessor transformation;

    public SourceBuilder(Uri uri, int width, int height, Object options, BitmapProcessor transformation) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.transformation = transformation;
    }
}
