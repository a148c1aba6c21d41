/*
 * A shared label for stored rows whose type is custom but which have no label text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact event (date) row of type Event.TYPE_CUSTOM that has no label text.
 */
public final class DateLabelCustomEmpty extends DateLabelValue {
    /**
     * One instance serves every such row because it holds nothing specific to a row.
     */
    public static final DateLabelCustomEmpty INSTANCE = new DateLabelCustomEmpty();

    private DateLabelCustomEmpty() {
        super(CommonDataKinds.Event.TYPE_CUSTOM, null);
    }
}
