/*
 * Maps one calendar cursor row to a CalendarEntity2 by fixed column index, so the projection's
 * column order must match the indices used here. Comma-separated lists of numbers become lists of
 * enum constants through split, and the provider's access number becomes an access level through
 * accessLevel.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a calendar row (in CalendarResolverHolder.PROJECTION order) into a CalendarEntity2.
 */
public final class CursorReader {
    private CursorReader() {
    }

    public static CalendarEntity2 readRow(Cursor cursor) {
        // Columns 3, 13 and 14 are integer flags: column 3 is true only for exactly 1, while 13
        // and 14 are true for any non-zero value. Column 8 keeps SQL NULL as null instead of
        // reading it as 0.
        return new CalendarEntity2(
                cursor.getLong(0),
                cursor.getString(2),
                cursor.getString(7),
                split(cursor.getString(12), AttendeeTypeEnum.NONE, AttendeeTypeEnum.REQUIRED, AttendeeTypeEnum.OPTIONAL, AttendeeTypeEnum.RESOURCE),
                split(cursor.getString(5), Availability2.BUSY, Availability2.FREE, Availability2.TENTATIVE),
                split(cursor.getString(11), AlarmMethodType.DEFAULT, AlarmMethodType.ALERT, AlarmMethodType.EMAIL, AlarmMethodType.SMS, AlarmMethodType.ALARM),
                accessLevel(cursor.getInt(4)),
                cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)),
                cursor.getString(1),
                cursor.getString(10),
                cursor.getInt(3) == 1,
                cursor.getString(6),
                cursor.getString(9),
                cursor.getInt(14) != 0,
                cursor.getInt(13) != 0);
    }

    /** The constants named by a comma-separated list of provider numbers (the index into byValue). */
    private static List split(String values, Object... byValue) {
        // A new mutable list is made on every call; null or empty input returns it empty.
        List result = new ArrayList();
        if (values == null || values.isEmpty()) {
            return result;
        }
        // Each item is trimmed, so "0, 2" also works. With byValue NONE, REQUIRED, OPTIONAL,
        // RESOURCE, "0,2" gives [NONE, OPTIONAL].
        for (String value : values.split(",")) {
            // A non-numeric item throws NumberFormatException, which stops reading of the whole
            // row.
            int index = Integer.parseInt(value.trim());
            // Out-of-range numbers are dropped without error; for example, 9 against four
            // constants adds nothing.
            if (index >= 0 && index < byValue.length) {
                result.add(byValue[index]);
            }
        }
        return result;
    }

    /** The access level of a provider CAL_ACCESS_* number. */
    private static CalendarAccessLevel2 accessLevel(int value) {
        // Only the exact hundreds from 100 to 800 map to a level; any other value, such as 0 or
        // 150, becomes NONE.
        switch (value) {
            case 100: return CalendarAccessLevel2.FREEBUSY;
            case 200: return CalendarAccessLevel2.READ;
            case 300: return CalendarAccessLevel2.RESPOND;
            case 400: return CalendarAccessLevel2.OVERRIDE;
            case 500: return CalendarAccessLevel2.CONTRIBUTOR;
            case 600: return CalendarAccessLevel2.EDITOR;
            case 700: return CalendarAccessLevel2.OWNER;
            case 800: return CalendarAccessLevel2.ROOT;
            default: return CalendarAccessLevel2.NONE;
        }
    }
}
