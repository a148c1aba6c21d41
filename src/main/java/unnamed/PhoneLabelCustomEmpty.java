/*
 * Supplies one shared label of type Phone.TYPE_CUSTOM whose text is null; the private constructor
 * allows only INSTANCE.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact phone row of type Phone.TYPE_CUSTOM that has no label text.
 */
public final class PhoneLabelCustomEmpty extends PhoneLabelValue {
    public static final PhoneLabelCustomEmpty INSTANCE = new PhoneLabelCustomEmpty();

    private PhoneLabelCustomEmpty() {
        super(CommonDataKinds.Phone.TYPE_CUSTOM, null);
    }
}
