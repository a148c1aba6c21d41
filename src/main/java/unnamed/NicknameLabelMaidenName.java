/*
 * Holds one shared nickname label with the platform's maiden name type code and a null label; the
 * private constructor keeps INSTANCE the only one.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "maiden name" label of a contact nickname row (Nickname.TYPE_MAIDEN_NAME).
 */
public final class NicknameLabelMaidenName extends NicknameLabelValue {
    public static final NicknameLabelMaidenName INSTANCE = new NicknameLabelMaidenName();

    private NicknameLabelMaidenName() {
        super(CommonDataKinds.Nickname.TYPE_MAIDEN_NAME, null);
    }
}
