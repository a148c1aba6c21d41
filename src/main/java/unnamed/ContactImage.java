package unnamed;

/**
 * The photo of a contact: read it, or set it from a uri with the caller's continuation. The
 * contacts module supplies the implementation.
 * A continuation parameter is the caller's Continuation, typed Object so that a hand-written
 * continuation in Kotlin can pass it.
 */
public interface ContactImage {
    /** The contact's photo. */
    Object photo();

    /** Sets the contact's photo from uri. */
    Object setPhoto(String uri, Object continuation);
}
