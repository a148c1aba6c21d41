/*
 * The private constructor keeps INSTANCE the only work pager value, so callers can compare by
 * identity; its custom label text is null.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "work pager" label of a contact phone row (Phone.TYPE_WORK_PAGER).
 */
public final class PhoneLabelWorkPager extends PhoneLabelValue {
    public static final PhoneLabelWorkPager INSTANCE = new PhoneLabelWorkPager();

    private PhoneLabelWorkPager() {
        super(CommonDataKinds.Phone.TYPE_WORK_PAGER, null);
    }
}
