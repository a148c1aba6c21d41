/*
 * Supplies one shared label with type Phone.TYPE_PAGER and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "pager" label of a contact phone row (Phone.TYPE_PAGER).
 */
public final class PhoneLabelPager extends PhoneLabelValue {
    public static final PhoneLabelPager INSTANCE = new PhoneLabelPager();

    private PhoneLabelPager() {
        super(CommonDataKinds.Phone.TYPE_PAGER, null);
    }
}
