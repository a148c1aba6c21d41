package unnamed;

/**
 * The calendar provider access that the next API's event objects are created with.
 */
public interface CalendarContext {
}
