/*
 * Defines the callback an async module body uses to settle its promise. Implementations supply
 * resolve and reject, and the default methods box primitives or unpack a CodedException before
 * calling those two.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * The JS promise of an Expo async function (expo Promise): a module body settles it once with a
 * value or an error.
 */
public interface BooleanConsumer {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);

    /** Resolves with no value (JS undefined). */
    default void resolveEmpty() {
        resolve(null);
    }

    /**
     * Boxes the int so JS receives a number through the same resolve path.
     */
    default void resolveCode(int value) {
        resolve(Integer.valueOf(value));
    }

    default void resolveBoolean(boolean value) {
        resolve(Boolean.valueOf(value));
    }

    /** Rejects with the exception's code, message and cause. */
    default void reject(CodedException exception) {
        reject(exception.getCode(), exception.getLocalizedMessage(), exception.getCause());
    }
}
