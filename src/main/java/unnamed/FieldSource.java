package unnamed;

/**
 * A source that holds one stored value, such as a constant read from Kotlin metadata.
 */
public interface FieldSource {
}
