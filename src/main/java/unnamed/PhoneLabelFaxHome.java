/*
 * Supplies one shared label with type Phone.TYPE_FAX_HOME and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "fax home" label of a contact phone row (Phone.TYPE_FAX_HOME).
 */
public final class PhoneLabelFaxHome extends PhoneLabelValue {
    public static final PhoneLabelFaxHome INSTANCE = new PhoneLabelFaxHome();

    private PhoneLabelFaxHome() {
        super(CommonDataKinds.Phone.TYPE_FAX_HOME, null);
    }
}
