/*
 * Supplies one shared label with type Phone.TYPE_MMS and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "mms" label of a contact phone row (Phone.TYPE_MMS).
 */
public final class PhoneLabelMms extends PhoneLabelValue {
    public static final PhoneLabelMms INSTANCE = new PhoneLabelMms();

    private PhoneLabelMms() {
        super(CommonDataKinds.Phone.TYPE_MMS, null);
    }
}
