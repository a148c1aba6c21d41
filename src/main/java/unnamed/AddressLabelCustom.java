/*
 * Each instance carries its own label text, unlike the shared home, work and other instances;
 * AddressLabelMapper makes one for any unknown label, such as "cottage".
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact postal-address row: type StructuredPostal.TYPE_CUSTOM with the given label text.
 */
public final class AddressLabelCustom extends AddressLabelValue {
    public AddressLabelCustom(String label) {
        super(CommonDataKinds.StructuredPostal.TYPE_CUSTOM, label);
    }
}
