/*
 * Supplies one shared label with type Phone.TYPE_OTHER and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other" label of a contact phone row (Phone.TYPE_OTHER).
 */
public final class PhoneLabelOther extends PhoneLabelValue {
    public static final PhoneLabelOther INSTANCE = new PhoneLabelOther();

    private PhoneLabelOther() {
        super(CommonDataKinds.Phone.TYPE_OTHER, null);
    }
}
