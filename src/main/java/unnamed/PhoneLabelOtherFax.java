/*
 * Supplies one shared label with type Phone.TYPE_OTHER_FAX and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other fax" label of a contact phone row (Phone.TYPE_OTHER_FAX).
 */
public final class PhoneLabelOtherFax extends PhoneLabelValue {
    public static final PhoneLabelOtherFax INSTANCE = new PhoneLabelOtherFax();

    private PhoneLabelOtherFax() {
        super(CommonDataKinds.Phone.TYPE_OTHER_FAX, null);
    }
}
