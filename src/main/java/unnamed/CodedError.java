/*
 * Picks its message from kind at construction. 11 gets the lookup-key text, and any other value
 * gets a generic one that quotes it, such as "Contact lookup failed (3)".
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A contact lookup failure of the legacy contacts module, handed to JS as a rejected promise; kind
 * picks the message (11: the contact has no lookup key).
 */
public final class CodedError extends CodedException {
    public final int kind;

    public CodedError(int kind) {
        super(kind == 11 ? "Couldn't find the lookup key of the contact" : "Contact lookup failed (" + kind + ")", null);
        this.kind = kind;
    }
}
