/*
 * One shared instance stands for the work phone type; a standard type needs no custom label text,
 * so it passes null.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "work" label of a contact phone row (Phone.TYPE_WORK).
 */
public final class PhoneLabelWork extends PhoneLabelValue {
    public static final PhoneLabelWork INSTANCE = new PhoneLabelWork();

    private PhoneLabelWork() {
        super(CommonDataKinds.Phone.TYPE_WORK, null);
    }
}
