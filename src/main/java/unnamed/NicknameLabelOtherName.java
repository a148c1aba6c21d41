/*
 * Holds one shared nickname label with the platform's other name type code and a null label; the
 * private constructor keeps INSTANCE the only one.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other name" label of a contact nickname row (Nickname.TYPE_OTHER_NAME).
 */
public final class NicknameLabelOtherName extends NicknameLabelValue {
    public static final NicknameLabelOtherName INSTANCE = new NicknameLabelOtherName();

    private NicknameLabelOtherName() {
        super(CommonDataKinds.Nickname.TYPE_OTHER_NAME, null);
    }
}
