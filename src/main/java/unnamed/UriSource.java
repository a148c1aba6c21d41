/*
 * Identifies a cached image by its URI string alone: two keys are equal, and hash alike, exactly
 * when their strings are equal.
 */
package unnamed;

/**
 * A cache key made of one string, the image URI (Fresco SimpleCacheKey).
 */
public final class UriSource implements CacheHandle {
    public final String uri;

    public UriSource(String uri) {
        // Fails with NullPointerException when uri is null.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UriSource && this.uri.equals(((UriSource) other).uri));
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return this.uri;
    }
}
