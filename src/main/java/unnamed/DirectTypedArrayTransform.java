/*
 * Gives the superclass an identity function, so the typed array reaches the parameter untouched.
 */
package unnamed;

/**
 * The typed-array converter for a parameter declared as JavaScriptTypedArray itself: the value is
 * handed over as it is.
 */
public final class DirectTypedArrayTransform extends TypedArrayTransform {
    public DirectTypedArrayTransform() {
        super(typedArray -> typedArray);
    }
}
