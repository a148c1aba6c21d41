/*
 * Each constant builds both of its names from one string in the constructor, so BOOLEAN gets
 * "Boolean" and "BooleanArray". The names are made once, when the enum initializes.
 */
package unnamed;

/**
 * The primitive types of Kotlin (kotlin-reflect PrimitiveType), each with its type name and the
 * name of its array type.
 */
public enum PrimitiveKind {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    /** The type name, e.g. "Int". */
    public final DeclarationSource sourceName;
    /** The array type name, e.g. "IntArray". */
    public final DeclarationSource targetName;

    PrimitiveKind(String typeName) {
        this.sourceName = DeclarationSource.identifier(typeName);
        this.targetName = DeclarationSource.identifier(typeName + "Array");
    }
}
