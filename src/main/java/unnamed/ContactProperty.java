/*
 * Adapts a RequestBuilder's readField and writeField to continuation parameters typed Object,
 * casting each one back to Continuation<Object> before passing it on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One single-value field of a contact (given name, note, ...) as the contact's coroutine bodies
 * call it: the field's get and set suspend functions, with the caller's continuation.
 * A continuation parameter is the caller's Continuation, typed Object so that a hand-written
 * continuation in Kotlin can pass it.
 */
public final class ContactProperty {
    public final RequestBuilder property;

    public ContactProperty(RequestBuilder property) {
        this.property = property;
    }

    /** The field's value from the contact's first data row of its kind, or null without one. */
    public Object get(Object continuation) {
        // The cast is unchecked for the type argument. An argument that is not a Continuation
        // throws ClassCastException here.
        return this.property.readField((Continuation<Object>) continuation);
    }

    /** Writes the field: updates the existing data row, or inserts one; true once written. */
    public Object set(String value, Object continuation) {
        return this.property.writeField(value, (Continuation<Object>) continuation);
    }
}
