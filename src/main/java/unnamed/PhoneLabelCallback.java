/*
 * Supplies one shared label with type Phone.TYPE_CALLBACK and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "callback" label of a contact phone row (Phone.TYPE_CALLBACK).
 */
public final class PhoneLabelCallback extends PhoneLabelValue {
    public static final PhoneLabelCallback INSTANCE = new PhoneLabelCallback();

    private PhoneLabelCallback() {
        super(CommonDataKinds.Phone.TYPE_CALLBACK, null);
    }
}
