/*
 * Supplies one shared label with type Phone.TYPE_FAX_WORK and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "fax work" label of a contact phone row (Phone.TYPE_FAX_WORK).
 */
public final class PhoneLabelFaxWork extends PhoneLabelValue {
    public static final PhoneLabelFaxWork INSTANCE = new PhoneLabelFaxWork();

    private PhoneLabelFaxWork() {
        super(CommonDataKinds.Phone.TYPE_FAX_WORK, null);
    }
}
