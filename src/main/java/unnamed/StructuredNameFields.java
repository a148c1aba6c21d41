/*
 * Holds the eight parts of a contact's name and turns them into the values of a name data row,
 * with the name MIME type, so the contacts provider knows how to read the data columns.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contact's structured-name row: given (data2), middle (data5) and family name
 * (data3), prefix (data4), suffix (data6) and the phonetic given, middle and family names (data7
 * to data9).
 */
public abstract class StructuredNameFields {
    /**
     * All eight fields are final and set once in the constructor; any of them may be null, as
     * nothing checks.
     */
    public final String givenName;
    public final String middleName;
    public final String familyName;
    public final String prefix;
    public final String suffix;
    public final String phoneticGivenName;
    public final String phoneticMiddleName;
    public final String phoneticFamilyName;

    public StructuredNameFields(String givenName, String middleName, String familyName, String prefix, String suffix,
            String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName) {
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticGivenName = phoneticGivenName;
        this.phoneticMiddleName = phoneticMiddleName;
        this.phoneticFamilyName = phoneticFamilyName;
    }

    /**
     * Builds a new ContentValues on each call and puts every column, so a null part is stored as
     * null rather than left out.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // This MIME type makes data2 to data9 mean name parts rather than the columns of another
        // data kind.
        values.put("mimetype", "vnd.android.cursor.item/name");
        values.put("data2", givenName);
        values.put("data5", middleName);
        values.put("data3", familyName);
        values.put("data4", prefix);
        values.put("data6", suffix);
        values.put("data7", phoneticGivenName);
        values.put("data8", phoneticMiddleName);
        values.put("data9", phoneticFamilyName);
        return values;
    }
}
