/*
 * The cache key for a decoded image. equals and hashCode use the same six fields, so two keys
 * match only when the source, size, options, postprocessor key and postprocessor name all agree;
 * toString shows only the uri.
 */
package unnamed;

import java.util.Objects;

/**
 * The memory-cache key of a decoded image: source, size, options and postprocessor (Fresco BitmapMemoryCacheKey).
 */
public final class SourceRecord implements CacheHandle {
    public final String uri;
    public final int width;
    public final int height;
    public final Object options;
    public final CacheHandle postprocessorKey;
    public final String postprocessorName;

    public SourceRecord(String uri, int width, int height, Object options, CacheHandle postprocessorKey, String postprocessorName) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.postprocessorKey = postprocessorKey;
        this.postprocessorName = postprocessorName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRecord)) {
            return false;
        }
        SourceRecord that = (SourceRecord) other;
        // uri is compared with its own equals and so must be non-null; the other objects may be
        // null, and Objects.equals treats two nulls as equal.
        return width == that.width && height == that.height && uri.equals(that.uri)
                && Objects.equals(options, that.options) && Objects.equals(postprocessorKey, that.postprocessorKey)
                && Objects.equals(postprocessorName, that.postprocessorName);
    }

    @Override
    public int hashCode() {
        // The hash covers every field that equals compares, so equal keys always share a hash.
        return Objects.hash(uri, width, height, options, postprocessorKey, postprocessorName);
    }

    @Override
    public String toString() {
        return uri;
    }
}
