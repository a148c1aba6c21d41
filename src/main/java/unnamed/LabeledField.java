/*
 * Turns a relation's name and label into the column values of one contacts Data row.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts Data row for a relation: the value (data1) and its label (type in data2,
 * label text in data3).
 */
public abstract class LabeledField {
    public final String name;
    public final RelationLabelValue label;

    public LabeledField(String name, RelationLabelValue label) {
        this.name = name;
        this.label = label;
    }

    public ContentValues getContentValues() {
        // A new map is built on each call, so a caller may change or insert it without affecting
        // later calls.
        ContentValues values = new ContentValues();
        // The mimetype tells the provider how to read data1 to data3.
        values.put("mimetype", "vnd.android.cursor.item/relation");
        values.put("data1", name);
        values.put("data2", label.type);
        values.put("data3", label.label);
        return values;
    }
}
