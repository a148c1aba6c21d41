/*
 * Finds a column of the current row by name, then reads it as an int or a string. Both methods
 * throw IllegalArgumentException when the cursor has no such column.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads a cursor column of the current row by name (expo-calendar CursorExtensions).
 */
public final class CursorValues {
    private CursorValues() {
    }

    public static int intValue(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static String stringValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
