/*
 * Serves the legacy JS calendar API on the Android calendar provider. Each async function runs its
 * permission check first, then reads or writes through provider coroutines that io runs on the IO
 * dispatcher. An event object from JS becomes events-table ContentValues through eventValues and
 * EVENT_COLUMNS. Its alarms become reminder rows through writeAlarms, which needs the event's id
 * and so runs after the event row is written. openEventInCalendarAsync keeps its promise in
 * viewPromise, and onActivityResult resolves it when a result comes back with VIEW_EVENT_REQUEST.
 */
package unnamed

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import expo.modules.calendar.dialogs.ViewEventIntentResult
import expo.modules.calendar.domain.attendee.enums.AttendeeType
import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel
import expo.modules.calendar.domain.calendar.records.CalendarEntity
import expo.modules.calendar.domain.calendar.records.CalendarSource
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput
import expo.modules.calendar.domain.event.enums.AlarmMethod
import expo.modules.calendar.domain.event.records.Alarm
import expo.modules.calendar.domain.event.records.input.RecurrenceRuleInput
import expo.modules.calendar.domain.event.records.input.RemoveEventInput
import expo.modules.kotlin.types.Either
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import expo.modules.calendar.domain.attendee.records.Attendee as AttendeeInput

/**
 * The legacy calendar module, ExpoCalendar (expo-calendar): its functions run the calendar
 * repositories (CalendarResolverHolder, EventResolverHolder, AttendeeStore) and the provider
 * coroutines on the IO dispatcher, after CalendarPermissionChecker's checks; it holds the promise
 * of an event shown in the system calendar.
 */
class CalendarModule(appContext: RuntimeHolder) : ExpoModule(appContext) {
    private val permissions = CalendarPermissionChecker(appContext)
    /**
     * The stores are lazy, so the context is first read when a function first uses them, not when
     * the module is built.
     */
    private val calendars by lazy { CalendarResolverHolder(appContext.contextHolder.context) }
    private val events by lazy { EventResolverHolder(appContext.contextHolder.context) }
    private val attendees by lazy { AttendeeStore(appContext.contextHolder.context) }

    /** The promise of openEventInCalendarAsync while the system calendar shows the event. */
    private var viewPromise: BooleanConsumer? = null

    override fun getName() = "ExpoCalendar"

    override fun definitions(): List<BaseFunctionDefinition> {
        val string = ArgumentType.of(String::class.java, false)
        val optionalString = ArgumentType.of(String::class.java, true)
        // A date argument is typed Any so that it can arrive as a string or a number; either wraps
        // it before use.
        val date = ArgumentType.of(Any::class.java, true)
        val list = ArgumentType.of(List::class.java, true)
        val map = ArgumentType.of(Map::class.java, true)
        return listOf(
            promiseFunction("getCalendarPermissionsAsync", arrayOf(), { _: Any?, promise: Any? ->
                PermissionsManager.getPermissions(permissionsManager(), promise as BooleanConsumer, READ_CALENDAR, WRITE_CALENDAR)
            }, false),
            promiseFunction("requestCalendarPermissionsAsync", arrayOf(), { _: Any?, promise: Any? ->
                PermissionsManager.askPermissions(permissionsManager(), promise as BooleanConsumer, READ_CALENDAR, WRITE_CALENDAR)
            }, false),
            asyncFunction("getCalendarsAsync", optionalString) {
                permissions.checkReadPermission(false)
                withContext(Dispatchers.IO) {
                    val resolver = CalendarResolverHolder.getContentResolver(calendars)
                    // use closes the cursor even when building a row throws. The sequence stops at
                    // the first moveToNext that returns false, so an empty table gives an empty
                    // list.
                    resolver.query(CalendarContract.Calendars.CONTENT_URI, CalendarResolverHolder.PROJECTION, null, null, null)!!.use { cursor ->
                        generateSequence { if (cursor.moveToNext()) toCalendarEntity(CursorReader.readRow(cursor)) else null }.toList()
                    }
                }
            },
            asyncFunction("createCalendarAsync", ArgumentType.of(NewCalendarInputDescriptor.DESCRIPTOR)) { args ->
                permissions.checkReadPermission(true)
                calendars.createCalendar(args[0] as NewCalendarInput)
            },
            asyncFunction("updateCalendarAsync", string, ArgumentType.of(CalendarUpdateInputProperties.properties)) { args ->
                permissions.checkReadPermission(true)
                val update = args[1] as CalendarUpdateInput
                // The id is taken from the stored calendar that matches the given id, so an
                // unknown id throws before any write. The found calendarId is written back as
                // text.
                update.id = findCalendar(args[0] as String).calendarId.toString()
                calendars.updateCalendar(update)
            },
            asyncFunction("deleteCalendarAsync", string) { args ->
                permissions.checkReadPermission(true)
                // A non-numeric id makes toLong throw NumberFormatException before the provider is
                // touched.
                val uri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, (args[0] as String).toLong())
                // The action's Int result counts the rows. Zero means no calendar had that id, and
                // require turns this into IllegalArgumentException.
                require(io(ResolverSuspendAction(calendars, uri, null, 3)) as Int > 0) { "Calendar with id ${args[0]} doesn't exist" }
                null
            },
            asyncFunction("getEventsAsync", list, date, date) { args ->
                permissions.checkReadPermission(false)
                // A null list of calendar ids becomes an empty list. Both dates go through either,
                // so each can be a string or a number.
                io(ModuleCoroutine(either(args[1]), either(args[2]), args[0] ?: emptyList<String>(), events, null, 2))
            },
            asyncFunction("getEventAsync", string, map) { args ->
                permissions.checkReadPermission(false)
                // A null result from the lookup means that the id matched no event.
                io(ResolverSuspendAction(args[0], events, null, 7)) ?: throw IllegalArgumentException("Event with id ${args[0]} doesn't exist")
            },
            asyncFunction("createEventAsync", string, map) { args ->
                permissions.checkReadPermission(true)
                val details = args[1] as Map<*, *>
                // Only keys present in details become columns, as eventValues shows.
                val values = eventValues(details)
                // findCalendar throws for an unknown calendar id, so no event row is inserted in
                // that case.
                values.put(CalendarContract.Events.CALENDAR_ID, findCalendar(args[0] as String).calendarId)
                // The device zone is used only when details has no timeZone key at all. An
                // explicit null timeZone was already put as null by eventValues and stays null.
                if (!values.containsKey(CalendarContract.Events.EVENT_TIMEZONE)) {
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }
                val resolver = EventResolverHolder.getResolver(events)
                // The insert returns the new row's URI, and parseId takes its trailing number as
                // the event id that writeAlarms needs. For example, a URI ending in /events/42
                // gives 42.
                val id = ContentUris.parseId(io(CalendarWriteCoroutine(resolver, CalendarContract.Events.CONTENT_URI, values, null, 0)) as Uri)
                writeAlarms(id, details)
                // The new id goes back to JS as a decimal string.
                id.toString()
            },
            asyncFunction("updateEventAsync", string, map, map) { args ->
                permissions.checkReadPermission(true)
                val details = args[1] as Map<*, *>
                val resolver = EventResolverHolder.getResolver(events)
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, (args[0] as String).toLong())
                // Zero updated rows means no event has that id. Because require throws before
                // writeAlarms, alarms are written only after the event update has succeeded.
                require(io(CalendarWriteCoroutine(resolver, uri, eventValues(details), null, 1)) as Int > 0) { "Event with id ${args[0]} doesn't exist" }
                // parseId reads back the id that was just appended to the URI.
                writeAlarms(ContentUris.parseId(uri), details)
                // The id string is returned to JS unchanged.
                args[0]
            },
            asyncFunction("deleteEventAsync", string, map) { args ->
                permissions.checkReadPermission(true)
                val input = RemoveEventInput()
                input.id = args[0] as String
                (args[1] as Map<*, *>?)?.get("instanceStartDate")?.let { input.instanceStartDate = either(it) as Either<String, Long> }
                // instanceStartDate is optional, and when present it is wrapped by either, so it
                // can be a string or milliseconds. The delete action must return exactly true; any
                // other result, null included, fails require.
                require(io(ResolverSuspendAction(input, events, null, 8)) == true) { "Event with id ${args[0]} doesn't exist" }
                null
            },
            asyncFunction("getAttendeesForEventAsync", string, map) { args ->
                permissions.checkReadPermission(false)
                (io(ResolverSuspendAction(attendees, args[0], null, 1)) as List<*>).map { ModuleConverters.toAttendeeRecord(it as Attendee) }
            },
            asyncFunction("createAttendeeAsync", string, map) { args ->
                permissions.checkReadPermission(true)
                // attendeeInput reads only name, email, role, status and type, so the event id
                // column is added afterwards.
                val values = attendeeInput(args[1] as Map<*, *>).toContentValues()
                values.put(CalendarContract.Attendees.EVENT_ID, (args[0] as String).toLong())
                // The inserted row's URI is returned, and its last path segment is the new
                // attendee id, given to JS as text.
                val uri = io(ResolverSuspendAction(attendees.contentResolver, values, null)) as Uri
                uri.lastPathSegment
            },
            asyncFunction("updateAttendeeAsync", string, map) { args ->
                permissions.checkReadPermission(true)
                val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, (args[0] as String).toLong())
                // Zero updated rows means that the attendee id matched nothing.
                require(io(ProviderOperation(attendees.contentResolver, uri, attendeeInput(args[1] as Map<*, *>), null, 0)) as Int > 0) { "Attendee with id ${args[0]} doesn't exist" }
                args[0]
            },
            asyncFunction("deleteAttendeeAsync", string) { args ->
                permissions.checkReadPermission(true)
                val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, (args[0] as String).toLong())
                require(io(ResolverSuspendAction(attendees, uri, null, 0)) as Int > 0) { "Attendee with id ${args[0]} doesn't exist" }
                null
            },
            promiseFunction("openEventInCalendarAsync", arrayOf(map), { args: Any?, promise: Any? ->
                viewPromise = promise as BooleanConsumer
                // The map's id entry is turned into a string and parsed as a long, so a missing
                // id, which becomes the text null, throws NumberFormatException.
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, ((args as Array<*>)[0] as Map<*, *>)["id"].toString().toLong())
                // A current activity must be present. The request code lets onActivityResult pick
                // out this result.
                appContext.currentActivity!!.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), VIEW_EVENT_REQUEST)
            }, false),
        )
    }

    override fun onActivityResult(activity: Activity, payload: ActivityResultPayload) {
        // A result with any other request code leaves viewPromise alone.
        if (payload.requestCode == VIEW_EVENT_REQUEST) {
            viewPromise?.resolve(ViewEventIntentResult())
            // Cleared so that a later result with the same code cannot resolve a promise that has
            // already settled.
            viewPromise = null
        }
    }

    /** The calendar with an id; an unknown id throws. */
    private suspend fun findCalendar(id: String): CalendarEntity2 =
        io(ResolverSuspendAction(id, calendars, null, 4)) as CalendarEntity2? ?: throw IllegalArgumentException("Calendar with id $id doesn't exist")

    /**
     * When the permissions module is absent, both permission functions fail with this
     * IllegalStateException message.
     */
    private fun permissionsManager(): PermissionsManager =
        appContext.permissions() ?: throw IllegalStateException("Permissions module is null. Are you sure all the installed Expo modules are properly linked?")

    /** The events-table columns of the fields that an event object from JS holds. */
    private fun eventValues(details: Map<*, *>): ContentValues {
        val values = ContentValues()
        // Only keys in EVENT_COLUMNS are read, so alarms and any unknown key are never written
        // here; writeAlarms handles alarms.
        for ((key, column) in EVENT_COLUMNS) {
            // An absent key leaves its column out of the values, so an update keeps the stored
            // value. A key that is present but null clears the column.
            if (!details.containsKey(key)) {
                continue
            }
            // Booleans are matched before the key, so allDay and the guestsCan fields are stored
            // as 1 or 0. Availability and access level are stored as their index in the lists
            // below. For example, Free lowercases to free at index 1, and private is access index
            // 2. An unknown name gives -1, which is raised to 0. A recurrence rule becomes RRULE
            // text through ruleText. Any other value is stored by toString.
            when (val value = details[key]) {
                null -> values.putNull(column)
                is Boolean -> values.put(column, if (value) 1 else 0)
                else -> when (key) {
                    "startDate", "endDate" -> values.put(column, DateArguments.toMillis(either(value)))
                    "availability" -> values.put(column, listOf("busy", "free", "tentative").indexOf(value.toString().lowercase(Locale.ROOT)).coerceAtLeast(0))
                    "accessLevel" -> values.put(column, listOf("default", "confidential", "private", "public").indexOf(value.toString().lowercase(Locale.ROOT)).coerceAtLeast(0))
                    "recurrenceRule" -> values.put(column, ruleText(RecordTypeConverter(RecurrenceRuleInputFields.DESCRIPTOR).convert(value, appContext, false) as RecurrenceRuleInput))
                    else -> values.put(column, value.toString())
                }
            }
        }
        return values
    }

    /** The RRULE of a recurrence rule from JS: its frequency, interval, and end date or count. */
    private fun ruleText(rule: RecurrenceRuleInput): String {
        // The frequency is upper-cased, so weekly becomes FREQ=WEEKLY.
        val parts = mutableListOf("FREQ=" + rule.frequency.uppercase(Locale.ROOT))
        rule.interval?.let { parts.add("INTERVAL=$it") }
        val endDate = rule.endDate
        // An end date wins over a count: when both are set, only UNTIL is written. For example,
        // frequency daily, interval 2, occurrence 5 and no end date give
        // FREQ=DAILY;INTERVAL=2;COUNT=5.
        if (endDate != null) {
            // The end date, given as a string or as millis, becomes milliseconds and is formatted
            // with DateFormats.UNTIL_PRIMARY.
            parts.add("UNTIL=" + DateFormats.UNTIL_PRIMARY.format(java.util.Date(DateArguments.toMillis(endDate))))
        } else {
            rule.occurrence?.let { parts.add("COUNT=$it") }
        }
        return parts.joinToString(";")
    }

    /** Replaces the event's reminders with the alarms of an event object from JS, when it has them. */
    private suspend fun writeAlarms(eventId: Long, details: Map<*, *>) {
        // A missing or null alarms entry returns before reminders are touched, so the existing
        // reminders stay.
        val alarms = details["alarms"] as List<*>? ?: return
        val resolver = EventResolverHolder.getResolver(events)
        // The selection matches every reminder row of this event and runs before the inserts, so
        // the given list takes the place of the old rows instead of adding to them.
        io(ModuleCoroutine(resolver, CalendarContract.Reminders.CONTENT_URI, "event_id = ?", arrayOf(eventId.toString()), null, 0))
        for (alarm in alarms) {
            val record = RecordTypeConverter(AlarmDescriptor.descriptor).convert(alarm, appContext, false) as Alarm
            val values = ContentValues()
            values.put(CalendarContract.Reminders.EVENT_ID, eventId)
            // MINUTES counts minutes before the event, so the offset is negated. An offset of -15
            // is stored as 15, and a null offset as 0.
            values.put(CalendarContract.Reminders.MINUTES, -(record.relativeOffset ?: 0))
            // The method is stored as its index in this list, from DEFAULT 0 to ALARM 4. A method
            // not in the list gives -1, which is raised to 0.
            values.put(CalendarContract.Reminders.METHOD, listOf(AlarmMethod.DEFAULT, AlarmMethod.ALERT, AlarmMethod.EMAIL, AlarmMethod.SMS, AlarmMethod.ALARM).indexOf(record.method).coerceAtLeast(0))
            // Each alarm is inserted as its own reminder row.
            io(CalendarWriteCoroutine(resolver, CalendarContract.Reminders.CONTENT_URI, values, null, 0))
        }
    }

    /** An attendee object from JS: name, email, role, status and type. */
    private fun attendeeInput(details: Map<*, *>): AttendeeInput {
        // Missing keys leave fields null. A type name is upper-cased for AttendeeType.valueOf, so
        // an unknown type throws IllegalArgumentException.
        val attendee = AttendeeInput()
        attendee.name = details["name"] as String?
        attendee.email = details["email"] as String?
        attendee.role = details["role"] as String?
        attendee.status = details["status"] as String?
        attendee.type = (details["type"] as String?)?.let { AttendeeType.valueOf(it.uppercase(Locale.ROOT)) }
        return attendee
    }


    companion object {
        private const val READ_CALENDAR = "android.permission.READ_CALENDAR"
        private const val WRITE_CALENDAR = "android.permission.WRITE_CALENDAR"
        /**
         * Request code of the view intent, matched again in onActivityResult.
         */
        private const val VIEW_EVENT_REQUEST = 1200

        /** The events-table column of each event field that JS gives. */
        val EVENT_COLUMNS = mapOf(
            "title" to "title", "notes" to "description", "startDate" to "dtstart", "endDate" to "dtend",
            "allDay" to "allDay", "location" to "eventLocation", "availability" to "availability",
            "organizerEmail" to "organizer", "guestsCanModify" to "guestsCanModify",
            "guestsCanInviteOthers" to "guestsCanInviteOthers", "guestsCanSeeGuests" to "guestsCanSeeGuests",
            "timeZone" to "eventTimezone", "endTimeZone" to "eventEndTimezone", "accessLevel" to "accessLevel",
            "recurrenceRule" to "rrule")

        /** A date that JS gives as an ISO string or epoch milliseconds. */
        @JvmStatic
        fun either(value: Any?): Either<Any, Any> = Either(value, emptyList<Any>(), emptyList<Any>())

        /** Runs one of the provider coroutines (a suspend lambda on a scope) on the IO dispatcher. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun io(operation: Any): Any? = withContext(Dispatchers.IO, operation as suspend CoroutineScope.() -> Any?)

        /** A calendar as the legacy API gives it to JS. */
        @JvmStatic
        fun toCalendarEntity(row: CalendarEntity2): CalendarEntity {
            val calendar = CalendarEntity()
            // Ids go to JS as decimal strings.
            calendar.id = row.calendarId.toString()
            calendar.title = row.calendarDisplayName
            calendar.name = row.name
            calendar.isPrimary = row.isPrimary
            // Masking with 0xFFFFFF drops the alpha byte, so the color 0xFF3366CC, held as a
            // negative int, formats as #3366CC. A null color stays null.
            calendar.color = row.calendarColor?.let { String.format("#%06X", it and 0xFFFFFF) }
            calendar.ownerAccount = row.ownerAccount
            calendar.timeZone = row.calendarTimeZone
            // Enum constants go to JS by their lower-cased name, so a constant named TENTATIVE
            // becomes tentative.
            calendar.allowedAvailabilities = row.allowedAvailability.map { (it as Enum<*>).name.lowercase(Locale.ROOT) }
            calendar.allowedReminders = row.allowedReminders.map { (it as Enum<*>).name.lowercase(Locale.ROOT) }
            calendar.allowedAttendeeTypes = row.allowedAttendeeTypes.map { (it as Enum<*>).name.lowercase(Locale.ROOT) }
            calendar.isVisible = row.visible
            calendar.isSynced = row.syncEvents
            // The two access-level enums are matched by constant name, and a name that
            // CalendarAccessLevel lacks makes valueOf throw IllegalArgumentException.
            calendar.accessLevel = CalendarAccessLevel.valueOf(row.calendarAccessLevel.name)
            // Only these four levels allow modifications; every other level gives false.
            calendar.allowsModifications = row.calendarAccessLevel in listOf(CalendarAccessLevel2.CONTRIBUTOR, CalendarAccessLevel2.EDITOR, CalendarAccessLevel2.OWNER, CalendarAccessLevel2.ROOT)
            val source = CalendarSource()
            source.name = row.accountName
            source.type = row.accountType
            // An account is local only when its type equals the provider's local account type
            // constant.
            source.isLocalAccount = row.accountType == CalendarContract.ACCOUNT_TYPE_LOCAL
            calendar.source = source
            return calendar
        }
    }
}
