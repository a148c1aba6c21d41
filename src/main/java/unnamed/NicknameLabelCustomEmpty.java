/*
 * Provides one shared nickname label with the custom type code and a null label, so every caller
 * gets the same instance.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact nickname row of type Nickname.TYPE_CUSTOM that has no label text.
 */
public final class NicknameLabelCustomEmpty extends NicknameLabelValue {
    public static final NicknameLabelCustomEmpty INSTANCE = new NicknameLabelCustomEmpty();

    private NicknameLabelCustomEmpty() {
        super(CommonDataKinds.Nickname.TYPE_CUSTOM, null);
    }
}
