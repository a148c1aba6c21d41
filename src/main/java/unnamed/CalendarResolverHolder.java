package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.CalendarContract;

import java.lang.ref.WeakReference;

/**
 * The calendar repository: reaches the calendars table through the ContentResolver of a context
 * it holds weakly.
 */
public final class CalendarResolverHolder {
    /** Columns read for one calendar. */
    public static final String[] PROJECTION = new String[]{
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.IS_PRIMARY,
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.ALLOWED_AVAILABILITY,
            CalendarContract.Calendars.NAME,
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.OWNER_ACCOUNT,
            CalendarContract.Calendars.CALENDAR_TIME_ZONE,
            CalendarContract.Calendars.ALLOWED_REMINDERS,
            CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,
            CalendarContract.Calendars.VISIBLE,
            CalendarContract.Calendars.SYNC_EVENTS};

    public final WeakReference<Context> contextRef;

    public CalendarResolverHolder(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The resolver of the held context; once the context is gone this throws.
     */
    public static ContentResolver getContentResolver(CalendarResolverHolder holder) {
        Context context = holder.contextRef.get();
        if (context == null) {
            throw new IllegalStateException("The react context has been lost.");
        }
        return context.getContentResolver();
    }
}
