/*
 * Describes one MIME type of contacts Data rows: getProjection gives the columns to query, and
 * parse reads each resulting row.
 */
package unnamed;

import android.database.Cursor;

/**
 * One kind of contacts Data row: its MIME type, the columns to query and how a row is read.
 */
public interface DataKind {
    String getMimeType();

    ValueSource parse(Cursor cursor);

    String[] getProjection();
}
