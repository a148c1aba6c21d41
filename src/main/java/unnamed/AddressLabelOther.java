/*
 * The shared singleton for the other type with no label text; AddressLabelMapper returns it only
 * for the word "other" in any case, while a blank label gets a custom "other" instead.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other" label of a contact postal-address row (StructuredPostal.TYPE_OTHER).
 */
public final class AddressLabelOther extends AddressLabelValue {
    public static final AddressLabelOther INSTANCE = new AddressLabelOther();

    private AddressLabelOther() {
        super(CommonDataKinds.StructuredPostal.TYPE_OTHER, null);
    }
}
