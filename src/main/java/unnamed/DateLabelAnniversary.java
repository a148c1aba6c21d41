/*
 * The one shared label for anniversary event rows: the built-in anniversary type code with no
 * label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "anniversary" label of a contact event (date) row (Event.TYPE_ANNIVERSARY).
 */
public final class DateLabelAnniversary extends DateLabelValue {
    public static final DateLabelAnniversary INSTANCE = new DateLabelAnniversary();

    private DateLabelAnniversary() {
        // The label text is null because a built-in type is named by its code alone.
        super(CommonDataKinds.Event.TYPE_ANNIVERSARY, null);
    }
}
