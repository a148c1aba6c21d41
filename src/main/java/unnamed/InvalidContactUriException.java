/*
 * Coded exception for a picked contact URI that lacks an id. It keeps the URI, puts its text in
 * the message and has no cause.
 */
package unnamed;

import android.net.Uri;
import expo.modules.kotlin.exception.CodedException;

/**
 * The contact picker returned a URI without a contact id.
 */
public final class InvalidContactUriException extends CodedException {
    public final Uri uri;

    public InvalidContactUriException(Uri uri) {
        super("The picked contact URI has no contact id: " + uri, null);
        this.uri = uri;
    }
}
