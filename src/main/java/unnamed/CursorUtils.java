/*
 * Reads single values from the current row of a contacts Data cursor. A missing id is an error,
 * while an empty type column becomes null.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads of contacts Data rows from a cursor.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The row id at the given column, which must not be null. */
    public static String readId(Cursor cursor, int columnIndex) {
        String id = cursor.getString(columnIndex);
        // A null id is raised as an error, not passed on, so callers can count on a non-null id.
        if (id == null) {
            throw new IllegalStateException("Column at index " + columnIndex + " was null");
        }
        return id;
    }

    /** The row's TYPE column (data2), or null when it is empty. */
    public static Integer readType(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks data2, so the
        // query's projection must include it.
        int columnIndex = cursor.getColumnIndexOrThrow("data2");
        // isNull is checked first because getInt cannot report a null column.
        return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
    }
}
