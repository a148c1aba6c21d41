/*
 * Builds a nickname label with the platform's custom type code and passes the caller's label text
 * to the base unchanged.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact nickname row: type Nickname.TYPE_CUSTOM with the given label text.
 */
public final class NicknameLabelCustom extends NicknameLabelValue {
    public NicknameLabelCustom(String label) {
        super(CommonDataKinds.Nickname.TYPE_CUSTOM, label);
    }
}
