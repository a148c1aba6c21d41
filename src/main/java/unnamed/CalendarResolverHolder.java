/*
 * Builds Calendars URIs and runs calendar inserts and updates off the main thread. createCalendar
 * and updateCalendar are suspend functions written as explicit state machines: each reuses its
 * continuation when resumed or wraps the caller's, then at label 0 builds the URI, sets label 1
 * and hands the work to ProviderOperation under withContext on Dispatchers.IO. If that suspends,
 * the method returns COROUTINE_SUSPENDED and is entered again at label 1 with the outcome in
 * result. PROJECTION is the column list CalendarProviderRepository reads for every calendar.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import expo.modules.calendar.domain.calendar.records.CalendarSource;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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

    /**
     * Weak so the holder does not keep the context from being collected.
     */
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

    /**
     * Suspend function: inserts the calendar of a NewCalendarInput (as its account's sync adapter)
     * on the IO dispatcher and gives the new calendar's id as a String. CreateCalendarContinuation
     * resumes it.
     */
    public Object createCalendar(Object input, Continuation completion) {
        CreateCalendarContinuation continuation;
        // The sign bit of label marks a continuation being resumed into this method and is cleared
        // before the switch; any other completion gets a fresh CreateCalendarContinuation.
        if (completion instanceof CreateCalendarContinuation && (((CreateCalendarContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (CreateCalendarContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new CreateCalendarContinuation(this, completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                NewCalendarInput calendar = (NewCalendarInput) input;
                CalendarSource source = calendar.getSource();
                Uri.Builder uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
                if (source != null) {
                    // A null isLocalAccount counts as false, so only an explicit true selects
                    // ACCOUNT_TYPE_LOCAL; with no source the URI carries no account parameters at
                    // all.
                    String type = Boolean.TRUE.equals(source.isLocalAccount()) ? CalendarContract.ACCOUNT_TYPE_LOCAL : source.getType();
                    uri.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, source.getName())
                            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, type);
                }
                // Set before the call so a resumption lands in case 1.
                continuation.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ProviderOperation(this, uri.build(), calendar, null, 1), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                // Rethrows a failure raised inside the IO block.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the continuation was resumed without a first
                // call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result == null) {
            throw new IllegalStateException("Couldn't create the calendar, the provider returned no Uri");
        }
        return String.valueOf(ContentUris.parseId((Uri) result));
    }

    /**
     * Suspend function: writes the changes of a CalendarUpdateInput to its calendar row on the IO
     * dispatcher and gives the calendar's id as a String. UpdateCalendarContinuation resumes it, with
     * the id kept in its calendarId.
     */
    public Object updateCalendar(Object input, Continuation completion) {
        UpdateCalendarContinuation continuation;
        if (completion instanceof UpdateCalendarContinuation && (((UpdateCalendarContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (UpdateCalendarContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new UpdateCalendarContinuation(this, completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CalendarUpdateInput update = (CalendarUpdateInput) input;
                // A non-numeric id throws NumberFormatException before any provider call.
                long id = Long.parseLong(update.getId());
                // Kept on the continuation because the locals of case 0 are gone when the method
                // is resumed at label 1.
                continuation.calendarId = id;
                continuation.label = 1;
                Uri uri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, id);
                result = BuildersKt.withContext(Dispatchers.getIO(), new ProviderOperation(this, uri, update, null, 2), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                // The IO block's own result is not used; only its failure matters.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Returns the id it was asked to update, so "17" is parsed to 17 and given back as "17",
        // whatever the provider reported.
        return String.valueOf(continuation.calendarId);
    }
}
