/*
 * Reads and writes the Android calendar provider for the next API. Every read goes through the
 * private query helper, which runs one ContentResolver query, maps each row with a reader lambda
 * and closes the cursor. Calendar rows use CalendarResolverHolder's PROJECTION, and event and
 * instance rows share readEvent. Provider integers become enum values by their position in the
 * companion lists, and insert maps them back the same way.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import java.lang.ref.WeakReference

/**
 * The calendar next API's access to the calendar provider, through the ContentResolver of a
 * context it holds weakly: calendars (CalendarStore), event instances of a range (EventRepository),
 * one event (CalendarContext) and an event's reminders (ReminderProvider).
 */
class CalendarProviderRepository(context: Context) : CalendarStore, EventRepository, CalendarContext, ReminderProvider, CalendarService, CoroutineScopeRef {
    /**
     * Weak so the repository never keeps the context alive; once it is collected,
     * getContentResolver throws and so does every query and insert.
     */
    private val contextRef = WeakReference(context)

    override fun getContentResolver(): ContentResolver =
        contextRef.get()?.contentResolver ?: throw IllegalStateException("The react context has been lost.")

    /**
     * Reads rows until moveToNext returns false, so no rows gives an empty list; use closes the
     * cursor even when a reader throws, and a null cursor fails on the !!.
     */
    private fun <T> query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, read: (Cursor) -> T): List<T> =
        contentResolver.query(uri, projection, selection, args, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) read(cursor) else null }.toList()
        }

    override fun loadAll(): List<CalendarEntity> =
        query(CalendarContract.Calendars.CONTENT_URI, CalendarResolverHolder.PROJECTION, null, null) { toEntity(CursorReader.readRow(it)) }

    override fun findById(id: Long): CalendarEntity? =
        query(ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, id), CalendarResolverHolder.PROJECTION, null, null) { toEntity(CursorReader.readRow(it)) }.firstOrNull()

    /**
     * The provider accepts new calendars only from a sync adapter, hence CALLER_IS_SYNCADAPTER
     * with the account name and type on the URI; the row is read back afterwards so the caller
     * sees what was stored.
     */
    override fun insert(spec: CalendarSpec): CalendarEntity {
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, spec.sourceName)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, spec.sourceType)
            .build()
        val values = ContentValues()
        values.put(CalendarContract.Calendars.NAME, spec.name)
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, spec.title)
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, spec.color)
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, spec.timeZone)
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, spec.ownerAccount)
        values.put(CalendarContract.Calendars.IS_PRIMARY, if (spec.isPrimary) 1 else 0)
        values.put(CalendarContract.Calendars.SYNC_EVENTS, if (spec.isSynced) 1 else 0)
        values.put(CalendarContract.Calendars.VISIBLE, if (spec.isVisible) 1 else 0)
        // Left out when null; READ, for example, is stored as 200.
        spec.accessLevel?.let { values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, ACCESS_LEVELS[it]) }
        // Each list is written only when non-empty, as comma-separated numbers: availabilities
        // FREE and TENTATIVE become "1,2" by their position in AVAILABILITIES, while attendee
        // types use their enum ordinal.
        if (spec.allowedAttendeeTypes.isNotEmpty()) {
            values.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, spec.allowedAttendeeTypes.joinToString(",") { it.ordinal.toString() })
        }
        if (spec.allowedAvailabilities.isNotEmpty()) {
            values.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, spec.allowedAvailabilities.joinToString(",") { AVAILABILITIES.indexOf(it).toString() })
        }
        if (spec.allowedReminders.isNotEmpty()) {
            values.put(CalendarContract.Calendars.ALLOWED_REMINDERS, spec.allowedReminders.joinToString(",") { REMINDER_METHODS.indexOf(it).toString() })
        }
        // A null Uri raises IllegalStateException; parseId takes the trailing id, and the !! below
        // throws if that row cannot be read back.
        val id = ContentUris.parseId(contentResolver.insert(uri, values) ?: throw IllegalStateException("Couldn't create the calendar"))
        return findById(id)!!
    }

    override fun loadEvents(calendarIds: List<CalendarId>, start: Long, end: Long): List<EventItem> {
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // The window goes into the path as begin then end, which the provider uses to expand
        // recurring events into instances.
        ContentUris.appendId(uri, start)
        ContentUris.appendId(uri, end)
        // Keeps instances wholly inside the window and in the listed calendars; for ids 3 and 7
        // this reads "calendar_id IN (?,?)" with args start, end, "3", "7", in that order.
        val selection = "begin >= ? AND end <= ? AND calendar_id IN (" + calendarIds.joinToString(",") { "?" } + ")"
        val args = arrayOf(start.toString(), end.toString()) + calendarIds.map { it.value.toString() }
        return query(uri.build(), null, selection, args) { row ->
            val entity = readEvent(row, "event_id")
            // Times come from the instance's begin and end, not the event's dtstart and dtend, so
            // each occurrence keeps its own; the list is then sorted by that start.
            EventItem(entity.eventId, entity.calendarId, entity.title, entity.description, long(row, "begin")!!, long(row, "end")!!,
                entity.allDay, entity.eventTimezone, entity.eventEndTimezone, entity.organizer, entity.availability, entity.eventLocation,
                entity.accessLevel, entity.guestsCanModify, entity.guestsCanInviteOthers, entity.guestsCanSeeGuests, entity.originalId,
                entity.originalId?.value, entity.rrule, entity.status)
        }.sortedBy { it.startDate }
    }

    override fun findEvent(eventId: Long): EventEntity2? =
        query(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, "deleted != 1", null) { readEvent(it, "_id") }.firstOrNull()

    override fun fetch(eventId: Long): List<AlarmEntry> =
        query(CalendarContract.Reminders.CONTENT_URI, arrayOf("minutes", "method"), "event_id = ?", arrayOf(eventId.toString())) {
            // The method number indexes REMINDER_METHODS, so 2 gives EMAIL, while a number outside
            // the list, such as 9, falls back to DEFAULT.
            AlarmEntry(it.getInt(0), REMINDER_METHODS.getOrElse(it.getInt(1)) { AlarmMethodType.DEFAULT })
        }

    companion object {
        /** The provider's CAL_ACCESS_* number of each access level. */
        private val ACCESS_LEVELS = mapOf(
            CalendarAccessLevel2.NONE to 0, CalendarAccessLevel2.FREEBUSY to 100, CalendarAccessLevel2.READ to 200,
            CalendarAccessLevel2.RESPOND to 300, CalendarAccessLevel2.OVERRIDE to 400, CalendarAccessLevel2.CONTRIBUTOR to 500,
            CalendarAccessLevel2.EDITOR to 600, CalendarAccessLevel2.OWNER to 700, CalendarAccessLevel2.ROOT to 800)
        /** By the provider's numbers: AVAILABILITY_*, Reminders METHOD_*, ACCESS_* and STATUS_*. */
        private val AVAILABILITIES = listOf(Availability2.BUSY, Availability2.FREE, Availability2.TENTATIVE)
        @JvmField val REMINDER_METHODS = listOf(AlarmMethodType.DEFAULT, AlarmMethodType.ALERT, AlarmMethodType.EMAIL, AlarmMethodType.SMS, AlarmMethodType.ALARM)
        private val ACCESS = listOf(AccessLevel.DEFAULT, AccessLevel.CONFIDENTIAL, AccessLevel.PRIVATE, AccessLevel.PUBLIC)
        private val STATUSES = listOf(EventStatus2.TENTATIVE, EventStatus2.CONFIRMED, EventStatus2.CANCELED)

        /**
         * Null both for a missing column, index -1, and for SQL NULL, so callers can tell an
         * absent value from zero.
         */
        private fun long(row: Cursor, column: String): Long? = row.getColumnIndex(column).takeIf { it >= 0 && !row.isNull(it) }?.let { row.getLong(it) }
        private fun string(row: Cursor, column: String): String? = row.getColumnIndex(column).takeIf { it >= 0 }?.let { row.getString(it) }
        private fun flag(row: Cursor, column: String): Boolean? = long(row, column)?.let { it != 0L }

        /** The event of an events or instances row, whose id is in idColumn. */
        private fun readEvent(row: Cursor, idColumn: String): EventEntity2 {
            val status = long(row, "eventStatus")?.toInt()
            // A missing accessLevel or availability reads as 0, giving DEFAULT and BUSY, while a
            // missing status stays null; out-of-range numbers give null, and a missing id fails on
            // the !!.
            return EventEntity2(long(row, idColumn)!!, ACCESS.getOrNull(long(row, "accessLevel")?.toInt() ?: 0), flag(row, "allDay"),
                AVAILABILITIES.getOrNull(long(row, "availability")?.toInt() ?: 0), long(row, "calendar_id")?.let { CalendarId(it) },
                string(row, "description"), long(row, "dtend"), long(row, "dtstart"), string(row, "eventEndTimezone"),
                string(row, "eventLocation"), string(row, "eventTimezone"), flag(row, "guestsCanInviteOthers"), flag(row, "guestsCanModify"),
                flag(row, "guestsCanSeeGuests"), string(row, "organizer"), long(row, "original_id")?.let { EventId(it) },
                string(row, "rrule")?.let { ruleOf(it) }, status?.let { STATUSES.getOrNull(it) }, string(row, "title"))
        }

        /** A recurrence rule of an RRULE's FREQ, INTERVAL, COUNT and UNTIL. */
        private fun ruleOf(rrule: String): RecurrenceRule {
            // Splits at ";" and each part at its first "="; "FREQ=WEEKLY;INTERVAL=2;COUNT=5" gives
            // frequency "weekly", interval 2, count 5 and no until, and a repeated key keeps its
            // last value.
            val parts = rrule.split(";").associate { it.substringBefore("=") to it.substringAfter("=") }
            // Without FREQ the !! throws; INTERVAL and COUNT must parse as Int, and UNTIL stays a
            // raw string.
            return RecurrenceRule(parts["FREQ"]!!.lowercase(), parts["INTERVAL"]?.toInt(), parts["COUNT"]?.toInt(), parts["UNTIL"])
        }

        /** A stored calendar as the calendar next API keeps it. */
        private fun toEntity(row: CalendarEntity2): CalendarEntity =
            CalendarEntity(row.calendarId, row.accountName, row.accountType, row.allowedAttendeeTypes as List<AttendeeTypeEnum>,
                row.allowedAvailability as List<Availability2>, row.allowedReminders as List<AlarmMethodType>, row.calendarAccessLevel,
                row.calendarColor, row.calendarDisplayName, row.calendarTimeZone, row.isPrimary, row.name, row.ownerAccount,
                row.syncEvents, row.visible)
    }
}
