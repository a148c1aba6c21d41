/*
 * Holds one shared nickname label with the platform's short name type code and a null label; the
 * private constructor keeps INSTANCE the only one.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "short name" label of a contact nickname row (Nickname.TYPE_SHORT_NAME).
 */
public final class NicknameLabelShortName extends NicknameLabelValue {
    public static final NicknameLabelShortName INSTANCE = new NicknameLabelShortName();

    private NicknameLabelShortName() {
        super(CommonDataKinds.Nickname.TYPE_SHORT_NAME, null);
    }
}
