/*
 * Supplies one shared label with type Phone.TYPE_RADIO and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "radio" label of a contact phone row (Phone.TYPE_RADIO).
 */
public final class PhoneLabelRadio extends PhoneLabelValue {
    public static final PhoneLabelRadio INSTANCE = new PhoneLabelRadio();

    private PhoneLabelRadio() {
        super(CommonDataKinds.Phone.TYPE_RADIO, null);
    }
}
