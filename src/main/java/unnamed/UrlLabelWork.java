/*
 * The fixed work label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "work" label of a contact website row (Website.TYPE_WORK).
 */
public final class UrlLabelWork extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final UrlLabelWork INSTANCE = new UrlLabelWork();

    private UrlLabelWork() {
        super(CommonDataKinds.Website.TYPE_WORK, null);
    }
}
