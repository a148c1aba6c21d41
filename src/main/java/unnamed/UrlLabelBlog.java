/*
 * The fixed blog label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "blog" label of a contact website row (Website.TYPE_BLOG).
 */
public final class UrlLabelBlog extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final UrlLabelBlog INSTANCE = new UrlLabelBlog();

    private UrlLabelBlog() {
        super(CommonDataKinds.Website.TYPE_BLOG, null);
    }
}
