/*
 * The label value for a work-type address row; AddressLabelMapper returns INSTANCE for "work" in
 * any case.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

public final class AddressLabelWork extends AddressLabelValue {
    /**
     * Shared instance with type StructuredPostal.TYPE_WORK and a null label.
     */
    public static final AddressLabelWork INSTANCE = new AddressLabelWork(CommonDataKinds.StructuredPostal.TYPE_WORK, null);

    public AddressLabelWork(Integer type, String label) {
        super(type, label);
    }
}
