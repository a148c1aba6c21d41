/*
 * Carries a numeric kind into a CodedException whose message messageOf picks, and keeps the kind
 * readable on the field.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A failure of the legacy contacts module, handed to JS as a rejected promise; kind picks the
 * message.
 */
public final class ContactsException extends CodedException {
    public final int kind;

    public ContactsException(int kind) {
        // messageOf is static because the message must be ready before super runs, when no
        // instance exists yet.
        super(messageOf(kind), null);
        this.kind = kind;
    }

    private static String messageOf(int kind) {
        switch (kind) {
            case 8:
                return "The contact has no raw contact to add the data to";
            case 18:
                return "A contact form is already being presented. Await it first.";
            case 20:
                return "Couldn't find the contact";
            case 21:
                return "A contact picking is already in progress. Await it first.";
            case 22:
                return "Couldn't update the contact";
            // Any other kind still gets a message with its number in it, so 5 gives "Contacts
            // operation failed (5)".
            default:
                return "Contacts operation failed (" + kind + ")";
        }
    }
}
