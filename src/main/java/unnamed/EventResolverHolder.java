/*
 * Gives the calendar code a ContentResolver without keeping its Context alive. The holder keeps
 * only a weak reference, and getResolver looks the resolver up again on every call, so a caller
 * must expect an IllegalStateException once the context has been collected. The two projection
 * arrays are shared column lists, and their order is what the cursor readers depend on.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The calendar-event repository: reaches the events and instances tables through the
 * ContentResolver of a context it holds weakly. The projections put the event id, start and end
 * in columns 0, 3 and 4, as Helpers.readEventEntity reads them; the instances projection adds the
 * instance row's id as column 18.
 */
public final class EventResolverHolder {
    /** Columns read for one event. */
    public static final String[] PROJECTION = new String[]{
            "_id", "title", "description", "dtstart", "dtend", "allDay", "eventLocation", "rrule",
            "calendar_id", "availability", "organizer", "eventTimezone", "eventEndTimezone",
            "accessLevel", "guestsCanModify", "guestsCanInviteOthers", "guestsCanSeeGuests",
            "original_id"};

    /** Columns read for one event instance (CalendarContract.Instances). */
    public static final String[] INSTANCES_PROJECTION = new String[]{
            "event_id", "title", "description", "begin", "end", "allDay", "eventLocation", "rrule",
            "calendar_id", "availability", "organizer", "eventTimezone", "eventEndTimezone",
            "accessLevel", "guestsCanModify", "guestsCanInviteOthers", "guestsCanSeeGuests",
            "original_id", "_id"};

    /**
     * Weak, so that a long-lived holder does not keep the context from being garbage collected.
     */
    public final WeakReference<Context> contextRef;

    public EventResolverHolder(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /** The resolver of the held context; once the context is gone this throws. */
    public static ContentResolver getResolver(EventResolverHolder holder) {
        Context context = holder.contextRef.get();
        // The collector may clear the referent at any time, so the check fails fast instead of
        // querying through a null context.
        if (context == null) {
            throw new IllegalStateException("The react context has been lost.");
        }
        return context.getContentResolver();
    }
}
