/*
 * A callback interface that receives one signature piece per call: a parameter, or a return given
 * either as a named type with qualifiers or as a primitive kind.
 */
package unnamed;

/**
 * Adds the parameters and return of one JDK method signature with their type qualifiers, the
 * first qualifier for the type itself and the next ones for its type arguments.
 */
public interface SignatureBuilder {
    void parameter(String type, TypeQualifiers... qualifiers);

    void returns(String type, TypeQualifiers... qualifiers);

    void returnsPrimitive(PrimitiveKind kind);
}
