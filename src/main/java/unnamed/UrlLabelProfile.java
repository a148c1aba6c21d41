/*
 * The fixed profile label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "profile" label of a contact website row (Website.TYPE_PROFILE).
 */
public final class UrlLabelProfile extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other one.
     */
    public static final UrlLabelProfile INSTANCE = new UrlLabelProfile();

    private UrlLabelProfile() {
        super(CommonDataKinds.Website.TYPE_PROFILE, null);
    }
}
