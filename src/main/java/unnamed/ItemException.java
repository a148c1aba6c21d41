/*
 * Coded exception for a failed secure-store item operation. It keeps the key and keychain service
 * alongside the message and cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A secure-store item that could not be encrypted or decrypted, with its key and keychain
 * service.
 */
public final class ItemException extends CodedException {
    public final String key;
    public final String keychainService;

    public ItemException(String message, String key, String keychainService, Throwable cause) {
        super(message, cause);
        this.key = key;
        this.keychainService = keychainService;
    }

    // Bit 8 of mask leaves the cause at its default, null.
    public ItemException(String message, String key, String keychainService, Throwable cause, int mask) {
        // Only bit 8 is tested: mask 8 drops the cause, mask 0 passes it on, and other bits change
        // nothing.
        this(message, key, keychainService, (mask & 8) != 0 ? null : cause);
    }
}
