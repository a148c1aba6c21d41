/*
 * Pairs the id of a Data row with the ContentValues to apply to it, so that an update targets one
 * existing row.
 */
package unnamed;

import android.content.ContentValues;

/**
 * An update of one existing row of the contacts Data table: the row's id and the columns to write.
 */
public interface ExistingFieldRecord {
    /**
     * The id of the Data row; an existing row read from the provider gives the same id through
     * NamedItem.getName.
     */
    String getName();

    ContentValues getContentValues();
}
