/*
 * Enum of five visibility categories for methods, with no fields or behaviour.
 */
package unnamed;

public enum MethodVisibility {

    HIDDEN,

    VISIBLE,

    DEPRECATED_LIST_METHODS,

    NOT_CONSIDERED,

    DROP
}
