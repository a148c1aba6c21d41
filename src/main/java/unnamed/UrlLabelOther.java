/*
 * The fixed other label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other" label of a contact website row (Website.TYPE_OTHER).
 */
public final class UrlLabelOther extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other one.
     */
    public static final UrlLabelOther INSTANCE = new UrlLabelOther();

    private UrlLabelOther() {
        super(CommonDataKinds.Website.TYPE_OTHER, null);
    }
}
