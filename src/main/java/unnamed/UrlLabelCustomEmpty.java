/*
 * The label for a custom-typed row that has no text, kept as one shared instance.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact website row of type Website.TYPE_CUSTOM that has no label text.
 */
public final class UrlLabelCustomEmpty extends UrlLabel {
    public static final UrlLabelCustomEmpty INSTANCE = new UrlLabelCustomEmpty();

    private UrlLabelCustomEmpty() {
        super(CommonDataKinds.Website.TYPE_CUSTOM, null);
    }
}
