package unnamed;

/**
 * The calendar provider access that the next API's event objects are created with.
 */
public interface CalendarContext {
    /** The event with this id, or null when there is none or it is deleted. */
    EventEntity2 findEvent(long eventId);

    /** The resolver of the calendar provider, which event objects write their changes through. */
    android.content.ContentResolver getContentResolver();
}
