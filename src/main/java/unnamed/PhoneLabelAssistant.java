/*
 * Supplies one shared label with type Phone.TYPE_ASSISTANT and no label text; the constructor is
 * private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "assistant" label of a contact phone row (Phone.TYPE_ASSISTANT).
 */
public final class PhoneLabelAssistant extends PhoneLabelValue {
    public static final PhoneLabelAssistant INSTANCE = new PhoneLabelAssistant();

    private PhoneLabelAssistant() {
        super(CommonDataKinds.Phone.TYPE_ASSISTANT, null);
    }
}
