/*
 * Supplies one shared label with type Phone.TYPE_TTY_TDD and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "tty tdd" label of a contact phone row (Phone.TYPE_TTY_TDD).
 */
public final class PhoneLabelTtyTdd extends PhoneLabelValue {
    public static final PhoneLabelTtyTdd INSTANCE = new PhoneLabelTtyTdd();

    private PhoneLabelTtyTdd() {
        super(CommonDataKinds.Phone.TYPE_TTY_TDD, null);
    }
}
