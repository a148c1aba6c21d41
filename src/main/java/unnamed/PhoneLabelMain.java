/*
 * Supplies one shared label with type Phone.TYPE_MAIN and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "main" label of a contact phone row (Phone.TYPE_MAIN).
 */
public final class PhoneLabelMain extends PhoneLabelValue {
    public static final PhoneLabelMain INSTANCE = new PhoneLabelMain();

    private PhoneLabelMain() {
        super(CommonDataKinds.Phone.TYPE_MAIN, null);
    }
}
