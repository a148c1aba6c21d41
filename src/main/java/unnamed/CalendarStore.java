/*
 * Declares how calendars are read in full, looked up by id, and inserted from a spec that comes
 * back carrying its new id.
 */
package unnamed;

import java.util.List;

/**
 * Where the calendar next API reads and writes calendars (CalendarContract.Calendars).
 */
public interface CalendarStore {
    List<CalendarEntity> loadAll();

    /** The calendar with that id, or null when there is none. */
    CalendarEntity findById(long id);

    /** Stores the calendar and gives it back with its new id. */
    CalendarEntity insert(CalendarSpec spec);
}
