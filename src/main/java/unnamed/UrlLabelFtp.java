/*
 * The fixed ftp label, which carries no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "ftp" label of a contact website row (Website.TYPE_FTP).
 */
public final class UrlLabelFtp extends UrlLabel {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final UrlLabelFtp INSTANCE = new UrlLabelFtp();

    private UrlLabelFtp() {
        super(CommonDataKinds.Website.TYPE_FTP, null);
    }
}
