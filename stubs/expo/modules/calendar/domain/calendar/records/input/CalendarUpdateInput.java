// Stand-in for expo-calendar's CalendarUpdateInput record (the fields JS changes on a calendar).
package expo.modules.calendar.domain.calendar.records.input;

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
}
