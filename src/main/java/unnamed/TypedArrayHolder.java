/*
 * Lets native code return a value that JS receives as its backing typed array.
 */
package unnamed;

/**
 * A native value backed by a JS typed array, handed back to JS as that array.
 */
public interface TypedArrayHolder {
    Object toJsValue();
}
