/*
 * The private constructor makes INSTANCE the only one, shared by every custom-type row without
 * label text; its null label writes null to data3.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact postal-address row of type StructuredPostal.TYPE_CUSTOM that has no label text.
 */
public final class AddressLabelCustomEmpty extends AddressLabelValue {
    public static final AddressLabelCustomEmpty INSTANCE = new AddressLabelCustomEmpty();

    private AddressLabelCustomEmpty() {
        super(CommonDataKinds.StructuredPostal.TYPE_CUSTOM, null);
    }
}
