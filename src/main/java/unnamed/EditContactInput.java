/*
 * Serializable value holding a contact Uri. Its equality and hash code come from that Uri alone,
 * and toString prints it under the label lookupKeyUri.
 */
package unnamed;

import android.net.Uri;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditContactInput implements Serializable {
    public final Uri uri;

    public EditContactInput(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof EditContactInput))
            return false;

        EditContactInput that = (EditContactInput) other;

        // Intrinsics.areEqual treats two null Uris as equal.
        return Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("EditContactInput(lookupKeyUri=", uri, ")");
    }
}
