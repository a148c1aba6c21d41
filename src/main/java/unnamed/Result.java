/*
 * Static helpers that treat any Failure instance as a failed result; getThrowable returns its
 * exception, and null for every other object.
 */
package unnamed;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final Throwable getThrowable(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final boolean isFailure(Object result) {
        return result instanceof Failure;
    }
}
