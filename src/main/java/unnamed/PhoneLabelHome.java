/*
 * Supplies one shared label with type Phone.TYPE_HOME and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "home" label of a contact phone row (Phone.TYPE_HOME).
 */
public final class PhoneLabelHome extends PhoneLabelValue {
    public static final PhoneLabelHome INSTANCE = new PhoneLabelHome();

    private PhoneLabelHome() {
        super(CommonDataKinds.Phone.TYPE_HOME, null);
    }
}
