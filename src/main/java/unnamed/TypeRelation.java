/*
 * Converter for return values: getReturnType gives the JS-side kind and convert maps one value.
 */
package unnamed;

/**
 * Converts a native function's return value to its JS form (expo's return-type converter), and
 * says what that form is.
 */
public interface TypeRelation {
    ReturnKind getReturnType();

    Object convert(Object value);
}
