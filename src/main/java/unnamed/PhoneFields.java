/*
 * Builds the ContentValues of a phone Data row from the number and its label value, with a fixed
 * phone mimetype.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts Data row for a phone number: the value (data1) and its label (type in data2,
 * label text in data3).
 */
public abstract class PhoneFields {
    public final String number;
    public final PhoneLabelValue label;

    public PhoneFields(String number, PhoneLabelValue label) {
        this.number = number;
        this.label = label;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/phone_v2");
        values.put("data1", number);
        // type and label text may each be null, in which case null is stored in that column.
        values.put("data2", label.type);
        values.put("data3", label.label);
        return values;
    }
}
