/*
 * Builds the ContentValues for one website data row from a URL and its label.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts Data row for a website: the value (data1) and its label (type in data2,
 * label text in data3).
 */
public abstract class TextItem {
    public final String url;
    public final UrlLabel label;

    public TextItem(String url, UrlLabel label) {
        this.url = url;
        this.label = label;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // The mimetype column tells the contacts provider that data1 to data3 mean website fields.
        values.put("mimetype", "vnd.android.cursor.item/website");
        values.put("data1", url);
        // The type and label text both come from the UrlLabel, so a null label throws
        // NullPointerException here.
        values.put("data2", label.type);
        values.put("data3", label.label);
        return values;
    }
}
