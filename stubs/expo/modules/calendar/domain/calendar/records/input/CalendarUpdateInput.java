// Stand-in for expo-calendar's CalendarUpdateInput record (the fields JS changes on a calendar).
package expo.modules.calendar.domain.calendar.records.input;

import android.content.ContentValues;
import android.provider.CalendarContract;

import expo.modules.kotlin.records.Record;

public class CalendarUpdateInput implements Record {
    public String id;
    public String name;
    public String title;
    public Boolean isVisible;
    public Boolean isSynced;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isVisible() {
        return isVisible;
    }

    public Boolean isSynced() {
        return isSynced;
    }

    /** The calendars-table columns of the fields that are set. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (name != null) {
            values.put(CalendarContract.Calendars.NAME, name);
        }
        if (title != null) {
            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, title);
        }
        if (isVisible != null) {
            values.put(CalendarContract.Calendars.VISIBLE, isVisible ? 1 : 0);
        }
        if (isSynced != null) {
            values.put(CalendarContract.Calendars.SYNC_EVENTS, isSynced ? 1 : 0);
        }
        return values;
    }
}
