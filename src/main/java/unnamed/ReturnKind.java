package unnamed;

/**
 * The JS form of a converted native return value.
 */
public enum ReturnKind {
    COLLECTION,
    JS_ARRAY_BUFFER,
    STRING,
    UNKNOWN,
    DOUBLE,
    MAP
}
