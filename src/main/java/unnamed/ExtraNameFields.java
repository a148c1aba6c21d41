/*
 * Base for nickname rows. getContentValues writes all four columns every time, mimetype included,
 * so it gives a full row rather than a partial update.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts Data row for a nickname (extra name): the value (data1) and its label (type in data2,
 * label text in data3).
 */
public abstract class ExtraNameFields {
    public final String name;
    public final NicknameLabelValue label;

    public ExtraNameFields(String name, NicknameLabelValue label) {
        this.name = name;
        this.label = label;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/nickname");
        values.put("data1", name);
        // label must not be null here, or this line throws a NullPointerException.
        values.put("data2", label.type);
        values.put("data3", label.label);
        return values;
    }
}
