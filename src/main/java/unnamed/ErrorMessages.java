/*
 * Finishes an error message by appending the Kotlin class object of a Java class. The builder is
 * changed in place and its text is returned.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Builds the messages of the error helpers.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Appends the Kotlin class of the value's Java class ("class a.b.C") and returns the message. */
    public static String appendKotlinClass(Class type, StringBuilder builder) {
        return builder.append(Reflection.getOrCreateKotlinClass(type)).toString();
    }
}
