/*
 * Lets a native object supply the value that is handed to JS in its place.
 */
package unnamed;

/**
 * A native value that knows its own JS form.
 */
public interface JsConvertible {
    Object toJsValue();
}
