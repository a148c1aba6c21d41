/*
 * Lookup in two levels: first by the extended message's default instance, then by field number.
 * add creates the inner map on first use, and find returns null when either level is missing.
 */
package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The extensions known while parsing (ExtensionRegistryLite), found by extended message type and
 * field number. Fields of an unregistered extension are kept as unknown fields.
 */
public final class ExtensionRegistry {
    /**
     * Identity map: the key is the default instance object itself, so a lookup must pass that same
     * instance, not an equal copy.
     */
    private final Map<MessageLite, Map<Integer, ExtensionField>> extensions = new IdentityHashMap<>();

    public final void add(ExtensionField extension) {
        Map<Integer, ExtensionField> byNumber = this.extensions.get(extension.containingDefault);
        if (byNumber == null) {
            byNumber = new HashMap<>();
            this.extensions.put(extension.containingDefault, byNumber);
        }
        // A second extension with the same message and number replaces the first one.
        byNumber.put(extension.number, extension);
    }

    /**
     * Returns the extension of the given number on the message type of containingDefault, or
     * null when none is registered.
     */
    public final ExtensionField find(MessageLite containingDefault, int number) {
        Map<Integer, ExtensionField> byNumber = this.extensions.get(containingDefault);
        return byNumber == null ? null : byNumber.get(number);
    }
}
