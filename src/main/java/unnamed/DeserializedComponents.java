package unnamed;

/**
 * The deserialization side that lazy Java resolution reads compiled Kotlin classes through (kotlin-reflect DeserializedDescriptorResolver).
 */
public interface DeserializedComponents {
}
