/*
 * A single fetch method that takes the caller's continuation as Object and returns an untyped
 * result.
 */
package unnamed;

/**
 * A contact field that can only be read, with the caller's continuation. The contacts module
 * supplies the implementation.
 * A continuation parameter is the caller's Continuation, typed Object so that a hand-written
 * continuation in Kotlin can pass it.
 */
public interface ContactReadOnlyField {
    Object fetch(Object continuation);
}
