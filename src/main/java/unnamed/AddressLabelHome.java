/*
 * The private constructor makes INSTANCE the only home label, so AddressLabelMapper returns this
 * same object for "home", "HOME" or "Home".
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "home" label of a contact postal-address row (StructuredPostal.TYPE_HOME).
 */
public final class AddressLabelHome extends AddressLabelValue {
    public static final AddressLabelHome INSTANCE = new AddressLabelHome();

    private AddressLabelHome() {
        super(CommonDataKinds.StructuredPostal.TYPE_HOME, null);
    }
}
