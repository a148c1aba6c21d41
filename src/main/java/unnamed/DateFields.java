/*
 * Holds a contact event's date and label and turns them into the ContentValues of a Data row with
 * the event MIME type.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts Data row for an event date: the value (data1) and its label (type in data2,
 * label text in data3).
 */
public abstract class DateFields {
    public final String date;
    public final DateLabelValue label;

    public DateFields(String date, DateLabelValue label) {
        this.date = date;
        this.label = label;
    }

    /**
     * Sets only mimetype and data1 to data3; no row id or raw contact id is written here.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/contact_event");
        values.put("data1", date);
        // label must not be null or this throws NullPointerException. A null type or null label
        // text is stored as SQL null.
        values.put("data2", label.type);
        values.put("data3", label.label);
        return values;
    }
}
