/*
 * Holds the context only weakly, so the store never keeps it alive, and every getContentResolver
 * call checks the reference again. The shared projection fixes which attendee columns a query
 * returns and their cursor order, from _ID at index 0 to ATTENDEE_TYPE at 5.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.CalendarContract;

import java.lang.ref.WeakReference;

/**
 * The attendee repository: reaches the attendees table through the ContentResolver of a context it
 * holds weakly.
 */
public final class AttendeeStore {
    /** Columns read for one attendee. */
    public static final String[] attendeeProjection = new String[]{
            CalendarContract.Attendees._ID,
            CalendarContract.Attendees.ATTENDEE_EMAIL,
            CalendarContract.Attendees.ATTENDEE_NAME,
            CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
            CalendarContract.Attendees.ATTENDEE_STATUS,
            CalendarContract.Attendees.ATTENDEE_TYPE};

    /**
     * The garbage collector clears this once nothing else holds the context.
     */
    public final WeakReference<Context> contextRef;

    public AttendeeStore(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /** The resolver of the held context; once the context is gone this throws. */
    public ContentResolver getContentResolver() {
        Context context = this.contextRef.get();
        if (context == null) {
            // Throws instead of returning null, so callers need no null check but must expect
            // IllegalStateException.
            throw new IllegalStateException("The react context has been lost.");
        }
        return context.getContentResolver();
    }
}
