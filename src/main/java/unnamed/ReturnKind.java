/*
 * Eleven kinds that tag how a native return value is handed to JavaScript.
 */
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
    MAP,
    INT_ARRAY,
    ARRAY_BUFFER,
    NATIVE_ARRAY_BUFFER,
    JS_TYPED_ARRAY,
    WRITEABLE_MAP
}
