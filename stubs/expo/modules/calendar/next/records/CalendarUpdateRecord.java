// Stand-in for expo-calendar's CalendarUpdateRecord (next API: the fields JS changes on a
// calendar).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.ValueOrUndefined;

public class CalendarUpdateRecord implements Record {
    public ValueOrUndefined name;
    public ValueOrUndefined title;
    public ValueOrUndefined color;
    public ValueOrUndefined isVisible;
    public ValueOrUndefined isSynced;
    public ValueOrUndefined timeZone;

    public ValueOrUndefined getName() {
        return name;
    }

    public ValueOrUndefined getTitle() {
        return title;
    }

    public ValueOrUndefined getColor() {
        return color;
    }

    public ValueOrUndefined isVisible() {
        return isVisible;
    }

    public ValueOrUndefined isSynced() {
        return isSynced;
    }

    public ValueOrUndefined getTimeZone() {
        return timeZone;
    }
}
