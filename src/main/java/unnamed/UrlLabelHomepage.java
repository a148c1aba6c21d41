/*
 * The fixed homepage label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "homepage" label of a contact website row (Website.TYPE_HOMEPAGE).
 */
public final class UrlLabelHomepage extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other one.
     */
    public static final UrlLabelHomepage INSTANCE = new UrlLabelHomepage();

    private UrlLabelHomepage() {
        super(CommonDataKinds.Website.TYPE_HOMEPAGE, null);
    }
}
