/*
 * A custom email label whose text the caller supplies; its type is always TYPE_CUSTOM.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact email row: type Email.TYPE_CUSTOM with the given label text.
 */
public final class EmailLabelCustom extends EmailLabelValue {
    public EmailLabelCustom(String label) {
        super(CommonDataKinds.Email.TYPE_CUSTOM, label);
    }
}
