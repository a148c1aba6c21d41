/*
 * Supplies one shared label with type Phone.TYPE_MOBILE and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "mobile" label of a contact phone row (Phone.TYPE_MOBILE).
 */
public final class PhoneLabelMobile extends PhoneLabelValue {
    public static final PhoneLabelMobile INSTANCE = new PhoneLabelMobile();

    private PhoneLabelMobile() {
        super(CommonDataKinds.Phone.TYPE_MOBILE, null);
    }
}
