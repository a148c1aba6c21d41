/*
 * toIntent builds a fresh ACTION_PICK intent on the contacts content URI on every call, so the
 * picker's result is a contact URI.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;

/**
 * The input of the system contact picker (expo-contacts next).
 */
public final class PickContactRequest {
    /** The intent that opens the system picker over the contacts list. */
    public Intent toIntent() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    }
}
