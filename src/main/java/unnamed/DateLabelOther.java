/*
 * The one shared label for rows of the built-in Other event type, with no custom label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other" label of a contact event (date) row (Event.TYPE_OTHER).
 */
public final class DateLabelOther extends DateLabelValue {
    public static final DateLabelOther INSTANCE = new DateLabelOther();

    private DateLabelOther() {
        super(CommonDataKinds.Event.TYPE_OTHER, null);
    }
}
