package unnamed;

/**
 * The calendar service that the next API's event objects are created with.
 */
public interface CalendarService {
}
