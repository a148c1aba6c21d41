/*
 * Carries free label text under Phone.TYPE_CUSTOM; PhoneLabelMapper creates one for any
 * unrecognised name.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact phone row: type Phone.TYPE_CUSTOM with the given label text.
 */
public final class PhoneLabelCustom extends PhoneLabelValue {
    public PhoneLabelCustom(String label) {
        super(CommonDataKinds.Phone.TYPE_CUSTOM, label);
    }
}
