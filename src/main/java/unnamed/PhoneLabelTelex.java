/*
 * Supplies one shared label with type Phone.TYPE_TELEX and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "telex" label of a contact phone row (Phone.TYPE_TELEX).
 */
public final class PhoneLabelTelex extends PhoneLabelValue {
    public static final PhoneLabelTelex INSTANCE = new PhoneLabelTelex();

    private PhoneLabelTelex() {
        super(CommonDataKinds.Phone.TYPE_TELEX, null);
    }
}
