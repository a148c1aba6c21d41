/*
 * The base for email data rows; it turns the address and the label into ContentValues for an
 * insert.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts Data row for an email address: the value (data1) and its label (type in data2,
 * label text in data3).
 */
public abstract class EmailFields {
    public final String address;
    public final EmailLabelValue label;

    public EmailFields(String address, EmailLabelValue label) {
        this.address = address;
        this.label = label;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // The mimetype marks the row as an email. A label with a null type or null text stores
        // null in data2 or data3.
        values.put("mimetype", "vnd.android.cursor.item/email_v2");
        values.put("data1", address);
        values.put("data2", label.type);
        values.put("data3", label.value);
        return values;
    }
}
