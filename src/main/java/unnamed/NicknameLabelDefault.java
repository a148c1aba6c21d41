/*
 * Holds one shared nickname label with the platform's default type code and no label text; callers
 * reuse INSTANCE instead of constructing one.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "default" label of a contact nickname row (Nickname.TYPE_DEFAULT).
 */
public final class NicknameLabelDefault extends NicknameLabelValue {
    public static final NicknameLabelDefault INSTANCE = new NicknameLabelDefault();

    private NicknameLabelDefault() {
        super(CommonDataKinds.Nickname.TYPE_DEFAULT, null);
    }
}
