package unnamed;

import java.util.List;

/**
 * The next API's event store: loads the event instances of some calendars in a time range.
 */
public interface EventRepository {
    /** The EventItems of the given calendars that fall between start and end (epoch millis). */
    List loadEvents(List<CalendarId> calendarIds, long start, long end);
}
