/*
 * The private constructor keeps INSTANCE the only work mobile value, so callers can compare by
 * identity; its custom label text is null.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "work mobile" label of a contact phone row (Phone.TYPE_WORK_MOBILE).
 */
public final class PhoneLabelWorkMobile extends PhoneLabelValue {
    public static final PhoneLabelWorkMobile INSTANCE = new PhoneLabelWorkMobile();

    private PhoneLabelWorkMobile() {
        super(CommonDataKinds.Phone.TYPE_WORK_MOBILE, null);
    }
}
