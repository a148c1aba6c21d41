/*
 * Builds the message from the permission name, for example "Missing
 * android.permission.READ_CONTACTS permission", and keeps the cause and the caller's kind.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A provider call was refused for lack of the named Android permission; cause is the
 * SecurityException.
 */
public final class PermissionException extends CodedException {
    /** Which module's exception this stands for (3 contacts, 4 calendar). */
    public final int kind;

    public PermissionException(String permission, Throwable cause, int kind) {
        super("Missing " + permission + " permission", cause);
        this.kind = kind;
    }
}
