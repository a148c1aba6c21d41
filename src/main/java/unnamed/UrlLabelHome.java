/*
 * The fixed home label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "home" label of a contact website row (Website.TYPE_HOME).
 */
public final class UrlLabelHome extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final UrlLabelHome INSTANCE = new UrlLabelHome();

    private UrlLabelHome() {
        super(CommonDataKinds.Website.TYPE_HOME, null);
    }
}
