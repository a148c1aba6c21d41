package unnamed;

/**
 * The constructor of an integer literal type, whose supertypes are the integer types it may take
 * (kotlin-reflect IntegerLiteralTypeConstructor).
 */
public interface LiteralTypeConstructor extends TypeConstructor {
}
