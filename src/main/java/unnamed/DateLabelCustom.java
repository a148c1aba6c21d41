/*
 * A label that carries its own text with the custom event type. DateLabelMapper creates one for
 * unknown names and for missing labels.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact event (date) row: type Event.TYPE_CUSTOM with the given label text.
 */
public final class DateLabelCustom extends DateLabelValue {
    public DateLabelCustom(String label) {
        super(CommonDataKinds.Event.TYPE_CUSTOM, label);
    }
}
