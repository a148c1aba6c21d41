/*
 * A user-named website label: the given text is kept, and the type is always custom.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact website row: type Website.TYPE_CUSTOM with the given label text.
 */
public final class UrlLabelCustom extends UrlLabel {
    public UrlLabelCustom(String label) {
        super(CommonDataKinds.Website.TYPE_CUSTOM, label);
    }
}
