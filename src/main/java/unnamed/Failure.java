/*
 * Wraps a non-null Throwable as a serializable value whose equality, hash code and text all come
 * from that throwable.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        super();
        // getClass rejects a null exception at construction, so hashCode never meets null.
        exception.getClass();
        this.exception = exception;
    }

    public final boolean equals(Object object) {
        // Two failures are equal only when their exceptions are equal by equals.
        return object instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) object).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
