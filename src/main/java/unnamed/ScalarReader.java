/*
 * Two callbacks: one joins serialized lower and upper bounds into one flexible type, the other
 * pulls a value out of a field source.
 */
package unnamed;

/**
 * Reads a value out of a stored source, and builds a flexible Kotlin type from its serialized
 * form (kotlin-reflect FlexibleTypeDeserializer).
 */
public interface ScalarReader {
    ResolvedType createFlexibleType(ProtoMessage proto, String flexibleId, SimpleTypeRef lowerBound, SimpleTypeRef upperBound);

    Object extractValue(FieldSource source);
}
