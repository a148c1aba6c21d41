package unnamed;

/**
 * A key of an image cache entry (Fresco CacheKey); implementations define equals and hashCode.
 */
public interface CacheHandle {
}
