/*
 * Lists the thirteen kinds an annotation argument value can take, from primitives to arrays.
 */
package unnamed;

/**
 * The kind of a metadata annotation argument value (ProtoBuf.Annotation.Argument.Value.Type).
 */
public enum ValueType {
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    CLASS,
    ENUM,
    ANNOTATION,
    ARRAY
}
