/*
 * Supplies one shared label with type Phone.TYPE_CAR and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "car" label of a contact phone row (Phone.TYPE_CAR).
 */
public final class PhoneLabelCar extends PhoneLabelValue {
    public static final PhoneLabelCar INSTANCE = new PhoneLabelCar();

    private PhoneLabelCar() {
        super(CommonDataKinds.Phone.TYPE_CAR, null);
    }
}
