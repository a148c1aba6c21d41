/*
 * The method returns the result directly, or COROUTINE_SUSPENDED when the operation suspends and
 * later resumes the continuation.
 */
package unnamed;

/**
 * A suspend operation of the contact on one of its own values (the library's minified member b;
 * which operation is unclear). The contacts module supplies the implementation.
 * A continuation parameter is the caller's Continuation, typed Object so that a hand-written
 * continuation in Kotlin can pass it.
 */
public interface ContactCall {
    Object b(Object value, Object continuation);
}
