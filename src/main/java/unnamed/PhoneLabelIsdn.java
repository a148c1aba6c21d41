/*
 * Supplies one shared label with type Phone.TYPE_ISDN and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "isdn" label of a contact phone row (Phone.TYPE_ISDN).
 */
public final class PhoneLabelIsdn extends PhoneLabelValue {
    public static final PhoneLabelIsdn INSTANCE = new PhoneLabelIsdn();

    private PhoneLabelIsdn() {
        super(CommonDataKinds.Phone.TYPE_ISDN, null);
    }
}
