package unnamed;

/**
 * Where a deserialized declaration comes from (kotlin-reflect SourceElement).
 */
public interface SourceRef {
}
