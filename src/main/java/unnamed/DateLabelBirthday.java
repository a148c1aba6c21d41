/*
 * The one shared label for birthday event rows: the built-in birthday type code with no label
 * text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "birthday" label of a contact event (date) row (Event.TYPE_BIRTHDAY).
 */
public final class DateLabelBirthday extends DateLabelValue {
    public static final DateLabelBirthday INSTANCE = new DateLabelBirthday();

    private DateLabelBirthday() {
        // No label text is set; the type code alone names this built-in type.
        super(CommonDataKinds.Event.TYPE_BIRTHDAY, null);
    }
}
