/*
 * Holds one shared nickname label with the platform's initials type code and a null label; the
 * private constructor keeps INSTANCE the only one.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "initials" label of a contact nickname row (Nickname.TYPE_INITIALS).
 */
public final class NicknameLabelInitials extends NicknameLabelValue {
    public static final NicknameLabelInitials INSTANCE = new NicknameLabelInitials();

    private NicknameLabelInitials() {
        super(CommonDataKinds.Nickname.TYPE_INITIALS, null);
    }
}
