/*
 * Ties a Java primitive in the reflection model to its PrimitiveKind, which is final and set once.
 */
package unnamed;

/**
 * A Java primitive type in kotlin-reflect's Java model (JavaPrimitiveType).
 */
public final class PrimitiveTypeRef {
    public final PrimitiveKind kind;

    public PrimitiveTypeRef(PrimitiveKind kind) {
        this.kind = kind;
    }
}
