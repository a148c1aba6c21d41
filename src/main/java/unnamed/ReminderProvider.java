package unnamed;

/**
 * The source of an event's reminders that the next API's event objects are created with.
 */
public interface ReminderProvider {
    /** The reminders (AlarmEntry values) of the event with this id. */
    java.util.List fetch(long eventId);
}
