/*
 * Null-tolerant readers for a named column of the cursor's current row. Each looks up the column
 * index, returns null when the column is missing or holds SQL NULL, and otherwise reads the typed
 * value.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by name: null when the cursor has no such column
 * or the value is null.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static Long getLongOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for an unknown name, and that is tested first so isNull is
        // asked only about a real column. Without the isNull check, a NULL would be read as 0.
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getLong(index);
    }

    public static Integer getIntOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getInt(index);
    }

    public static String getStringOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }
}
