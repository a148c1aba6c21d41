/*
 * Serves the object-based calendar API. Module functions return ExpoCalendar, ExpoCalendarEvent
 * and ExpoCalendarAttendee objects, and a function named Class.method acts on the object that JS
 * calls it on, which arrives as its first argument. Each object's readable properties are
 * reflection getters over the public fields of its record. Writes go through the repository's
 * content resolver, using the provider coroutines that CalendarModule.io runs. After a write, the
 * stored row is reloaded so that the object, or the returned new object, shows what the provider
 * kept.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import expo.modules.calendar.domain.attendee.enums.AttendeeType as DomainAttendeeType
import expo.modules.calendar.domain.attendee.records.Attendee as AttendeeInput
import expo.modules.calendar.next.ExpoCalendar
import expo.modules.calendar.next.ExpoCalendarAttendee
import expo.modules.calendar.next.ExpoCalendarEvent
import expo.modules.calendar.next.records.AlarmMethod
import expo.modules.calendar.next.records.AlarmRecord
import expo.modules.calendar.next.records.AttendeeRole
import expo.modules.calendar.next.records.AttendeeStatus
import expo.modules.calendar.next.records.AttendeeType
import expo.modules.calendar.next.records.AttendeeUpdateRecord
import expo.modules.calendar.next.records.CalendarInputRecord
import expo.modules.calendar.next.records.CalendarUpdateRecord
import expo.modules.calendar.next.records.EventAccessLevel
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.EventInputRecord
import expo.modules.calendar.next.records.EventUpdateRecord
import expo.modules.calendar.next.records.RecurrenceRuleRecord
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.types.ValueOrUndefined
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The calendar next API, CalendarNext (expo-calendar/next): module functions for calendars, and
 * the classes that JS holds for a calendar, an event and an attendee. Calendars come from
 * ModuleAdapter and RecordConverter, events from RecordConverter and CalendarEventFactory, all on
 * the calendar provider through CalendarProviderRepository; the module turns stored calendars into
 * the calendar objects (CalendarMapper).
 */
class CalendarNextModule(appContext: RuntimeHolder) : ExpoModule(appContext), CalendarMapper, ModuleContext {
    private val permissions = CalendarPermissionChecker(appContext)
    private val repository by lazy { CalendarProviderRepository(appContext.contextHolder.context) }
    private val attendees by lazy { AttendeeStore(appContext.contextHolder.context) }
    /**
     * Built lazily on first use, with the repository filling four of its constructor slots.
     */
    private val eventFactory by lazy {
        CalendarEventFactory(repository, repository, repository, ModuleConverters(0), ModuleConverters(0), CalendarEventMapper(), repository)
    }

    override fun getName() = "CalendarNext"

    /**
     * The keys are the class names that JS sees, and properties uses the same names as prefixes.
     */
    override fun classes(): Map<String, Class<*>> = mapOf(
        "ExpoCalendar" to ExpoCalendar::class.java,
        "ExpoCalendarEvent" to ExpoCalendarEvent::class.java,
        "ExpoCalendarAttendee" to ExpoCalendarAttendee::class.java)

    /** What JS reads on each object, by the names of the library's calendar, event and attendee types, from its record. */
    override fun properties(): List<PropertyDescriptor> =
        properties("ExpoCalendar", ExpoCalendar::class.java, "id title source color allowsModifications allowedAvailabilities isPrimary ownerAccount " +
            "allowedReminders allowedAttendeeTypes isVisible isSynced accessLevel") { (it as ExpoCalendar).calendar } +
        properties("ExpoCalendarEvent", ExpoCalendarEvent::class.java, "id calendarId title location timeZone endTimeZone notes alarms recurrenceRule " +
            "startDate endDate allDay availability status organizer accessLevel guestsCanModify guestsCanInviteOthers guestsCanSeeGuests originalId") { (it as ExpoCalendarEvent).eventData } +
        properties("ExpoCalendarAttendee", ExpoCalendarAttendee::class.java, "id name role status type email") { (it as ExpoCalendarAttendee).attendee }

    /** A getter for each named property of a class's objects, which reads the field of that name of the object's record. */
    private fun properties(className: String, type: Class<*>, names: String, record: (Any) -> Any): List<PropertyDescriptor> =
        names.split(" ").map { name ->
            val getter = TypedAccessor(arrayOf(owner(type)), { args -> record((args as Array<*>)[0]!!).let { it.javaClass.getField(name).get(it) } }, true)
            // The getter takes the object, gets its record through the lambda and reads the public
            // field that has the property's name with getField. Every listed name must therefore
            // be a public field of that record, or reading it throws NoSuchFieldException. Names
            // are split on single spaces, which is why each joined piece ends in a space. Each
            // property is registered as Class.name, such as ExpoCalendar.title.
            PropertyDescriptor("$className.$name", getter, null)
        }

    /**
     * Wraps the calendar's record together with the repository and the shared eventFactory, so
     * every calendar object uses one factory.
     */
    override fun toRecord(calendar: CalendarEntity): Any =
        ExpoCalendar(calendarRecord(calendar), repository, repository, eventFactory)

    override fun definitions(): List<BaseFunctionDefinition> {
        val string = ArgumentType.of(String::class.java, false)
        val optionalString = ArgumentType.of(String::class.java, true)
        val map = ArgumentType.of(Map::class.java, true)
        // Owner types mark the argument that is the object a function is called on, and the onEach
        // at the end compares against them.
        val calendar = owner(ExpoCalendar::class.java)
        val event = owner(ExpoCalendarEvent::class.java)
        val attendee = owner(ExpoCalendarAttendee::class.java)
        // A date as JS gives it: an ISO string or epoch milliseconds.
        val date = ArgumentType {
            object : TypeConverter {
                /**
                 * Accepts a string or a number from JS and wraps it with CalendarModule.either
                 * without checking its form.
                 */
                override fun getExpectedType() = ExpectedType(String::class.java, Number::class.java)
                override fun convert(value: Any?, appContext: RuntimeHolder?, forceJavascriptInterop: Boolean) = CalendarModule.either(value)
            }
        }
        val attendeeRecord = ArgumentType.of(AttendeeUpdateRecordDescriptor.descriptor)
        return listOf(
            asyncFunction("getCalendars", optionalString) { args ->
                permissions.checkReadPermission(false)
                ModuleAdapter().getCalendars(args[0] as String?, repository, this@CalendarNextModule)
            },
            asyncFunction("getDefaultCalendar") {
                permissions.checkReadPermission(false)
                val calendars = ModuleAdapter().getCalendars(null, repository, this@CalendarNextModule) as List<*>
                // Prefers the first primary calendar, then the first calendar of any kind, and
                // throws when there are no calendars.
                calendars.firstOrNull { (it as ExpoCalendar).calendar.isPrimary } ?: calendars.firstOrNull() ?: throw IllegalStateException("There is no calendar")
            },
            asyncFunction("createCalendarNext", ArgumentType.of(CalendarInputRecordDescriptor.DESCRIPTOR)) { args ->
                permissions.checkReadPermission(true)
                ModuleAdapter().createCalendar(args[0] as CalendarInputRecord, this@CalendarNextModule, repository, this@CalendarNextModule)
            },
            asyncFunction("ExpoCalendar.get", string) { args ->
                permissions.checkReadPermission(false)
                // A null from the lookup means that no calendar has that id.
                ModuleAdapter().getCalendarById(args[0] as String, repository, this@CalendarNextModule) ?: throw IllegalArgumentException("Calendar with id ${args[0]} doesn't exist")
            },
            asyncFunction("ExpoCalendar.listEvents", calendar, date, date) { args ->
                permissions.checkReadPermission(false)
                ContactOperationLambda(0)(this, args)
            },
            asyncFunction("ExpoCalendar.createEvent", calendar, map) { args ->
                permissions.checkReadPermission(true)
                val owner = args[0] as ExpoCalendar
                // The calendar id comes from the owner object, not from the details, so the event
                // is always created in the calendar it is called on. eventInput reads the map,
                // toCalendarEvent builds a CalendarEvent, and eventValues turns that into columns.
                val values = eventValues(ModuleConverters.toCalendarEvent(owner.calendar.id.toLong(), eventInput(args[1] as Map<*, *>)))
                // The insert returns the new row's URI.
                val uri = CalendarModule.io(CalendarWriteCoroutine(repository.contentResolver, CalendarContract.Events.CONTENT_URI, values, null, 0)) as Uri
                // Reloads the new event by the id in the URI's last segment, so JS gets an event
                // object built from the stored row.
                RecordConverter(0).loadEvent(uri.lastPathSegment!!, repository, repository, eventFactory)
            },
            asyncFunction("ExpoCalendar.update", calendar, ArgumentType.of(CalendarUpdateRecordDefinition.definition)) { args ->
                permissions.checkReadPermission(true)
                val owner = args[0] as ExpoCalendar
                val update = args[1] as CalendarUpdateRecord
                val values = ContentValues()
                // Only defined fields are written. An undefined field leaves its column as it is,
                // while a defined null writes null.
                defined(update.name)?.let { values.put(CalendarContract.Calendars.NAME, it.value as String?) }
                defined(update.title)?.let { values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, it.value as String?) }
                // A color number is truncated to an Int, so 16711680.0 becomes 16711680.
                defined(update.color)?.let { values.put(CalendarContract.Calendars.CALENDAR_COLOR, (it.value as Number?)?.toInt()) }
                defined(update.timeZone)?.let { values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, it.value as String?) }
                val uri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, owner.calendar.id.toLong())
                // A missing calendar shows up in the reload below, which throws.
                CalendarModule.io(CalendarWriteCoroutine(repository.contentResolver, uri, values, null, 1))
                // The owner's record is replaced with the stored calendar, so JS sees the
                // provider's values after the update.
                owner.calendar = calendarRecord(repository.findById(owner.calendar.id.toLong()) ?: throw IllegalArgumentException("Calendar with id ${owner.calendar.id} doesn't exist"))
                null
            },
            asyncFunction("ExpoCalendar.delete", calendar) { args ->
                permissions.checkReadPermission(true)
                val id = (args[0] as ExpoCalendar).calendar.id
                val uri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, id.toLong())
                // The action's Int result counts the rows, and zero means no calendar had the id.
                require(CalendarModule.io(ResolverSuspendAction(CalendarResolverHolder(appContext.contextHolder.context), uri, null, 3)) as Int > 0) { "Calendar with id $id doesn't exist" }
                null
            },
            asyncFunction("ExpoCalendarEvent.get", string) { args ->
                permissions.checkReadPermission(false)
                RecordConverter(0).loadEvent(args[0] as String, repository, repository, eventFactory) ?: throw IllegalArgumentException("Event with id ${args[0]} doesn't exist")
            },
            asyncFunction("ExpoCalendarEvent.update", event, map) { args ->
                permissions.checkReadPermission(true)
                val owner = args[0] as ExpoCalendarEvent
                val details = args[1] as Map<*, *>
                // Each field given holds its column's value as createEvent maps it; a field not given stays as it was.
                val columns = eventValues(ModuleConverters.toCalendarEvent(owner.eventData.calendarId.toLong(), eventInput(details)))
                val update = EventUpdateRecord()
                // The column is found through CalendarModule.EVENT_COLUMNS. A key that is present
                // in details but has no column value, such as a null availability that eventValues
                // skipped, gives a defined null.
                fun field(key: String): ValueOrUndefined<*>? = if (details.containsKey(key)) DefinedValue(columns.get(CalendarModule.EVENT_COLUMNS[key])) else null
                update.title = field("title")
                update.notes = field("notes")
                update.location = field("location")
                update.timeZone = field("timeZone")
                update.endTimeZone = field("endTimeZone")
                update.allDay = field("allDay")
                update.startDate = field("startDate")
                update.endDate = field("endDate")
                update.availability = field("availability")
                update.organizerEmail = field("organizerEmail")
                update.guestsCanModify = field("guestsCanModify")
                update.guestsCanInviteOthers = field("guestsCanInviteOthers")
                update.guestsCanSeeGuests = field("guestsCanSeeGuests")
                update.accessLevel = field("accessLevel")
                update.recurrenceRule = field("recurrenceRule")
                // Alarms have no column. A present alarms key replaces the list, and null counts
                // as an empty list.
                if (details.containsKey("alarms")) {
                    update.alarms = DefinedValue((details["alarms"] as List<*>? ?: emptyList<Any>()).map {
                        val alarm = it as Map<*, *>
                        // Each alarm keeps its offset as an Int and its method by upper-cased
                        // name, and an unknown method name makes valueOf throw
                        // IllegalArgumentException.
                        AlarmRecord((alarm["relativeOffset"] as Number?)?.toInt(), (alarm["method"] as String?)?.let { method -> AlarmMethod.valueOf(method.uppercase(Locale.ROOT)) })
                    })
                }
                // The event object applies the update itself.
                owner.update(update)
                null
            },
            asyncFunction("ExpoCalendarEvent.delete", event) { args ->
                permissions.checkReadPermission(true)
                (args[0] as ExpoCalendarEvent).delete()
                null
            },
            asyncFunction("ExpoCalendarEvent.getAttendees", event) { args ->
                permissions.checkReadPermission(false)
                (AttendeeQuery(attendees, (args[0] as ExpoCalendarEvent).eventId).listAttendees() as List<*>).map { attendeeObject(it) }
            },
            asyncFunction("ExpoCalendarEvent.createAttendee", event, attendeeRecord) { args ->
                permissions.checkReadPermission(true)
                // The record is turned into an attendee input, and then the event id column is
                // added from the owner event.
                val values = attendeeInput(args[1] as AttendeeUpdateRecord).toContentValues()
                values.put(CalendarContract.Attendees.EVENT_ID, (args[0] as ExpoCalendarEvent).eventId)
                // The insert returns the new row's URI.
                val uri = CalendarModule.io(ResolverSuspendAction(attendees.contentResolver, values, null)) as Uri
                // Reads the new attendee back by the id parsed from that URI, so JS gets the
                // stored values.
                attendeeObject(AttendeeQuery(attendees, ContentUris.parseId(uri)).firstAttendee())
            },
            asyncFunction("ExpoCalendarAttendee.update", attendee, attendeeRecord) { args ->
                permissions.checkReadPermission(true)
                val owner = args[0] as ExpoCalendarAttendee
                val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, owner.attendee.id.toLong())
                // A missing attendee shows up in the reload below, which throws.
                CalendarModule.io(ProviderOperation(attendees.contentResolver, uri, attendeeInput(args[1] as AttendeeUpdateRecord), null, 0))
                val stored = AttendeeQuery(attendees, owner.attendee.id.toLong()).firstAttendee() ?: throw IllegalArgumentException("Attendee with id ${owner.attendee.id} doesn't exist")
                // The owner object takes the stored record, so later property reads show the
                // update.
                owner.attendee = ModuleConverters.toAttendeeRecord(stored as Attendee)
                null
            },
            asyncFunction("ExpoCalendarAttendee.delete", attendee) { args ->
                permissions.checkReadPermission(true)
                val id = (args[0] as ExpoCalendarAttendee).attendee.id
                // A false result fails require with the message below.
                require(AttendeeQuery(attendees, id.toLong()).deleteAttendee()) { "Attendee with id $id doesn't exist" }
                null
            },
        // An instance's function takes the object that it is called on first.
        ).onEach { it.ownerTaken = it.argumentTypes.firstOrNull() in listOf(calendar, event, attendee) }
    }

    /** The calendar as JS reads it. */
    private fun calendarRecord(calendar: CalendarEntity): CalendarRecordOut =
        RecordConverter.toCalendarRecord(CalendarRow(calendar.id, calendar.title, calendar.ownerAccount, calendar.accessLevel,
            calendar.allowedAttendeeTypes, calendar.allowedAvailabilities, calendar.allowedReminders, calendar.color, calendar.isVisible,
            calendar.isSynced, calendar.isPrimary, calendar.sourceName, calendar.sourceType, null, null))!!

    /**
     * Wraps an attendee row in the object that JS holds; the row must be an Attendee, or the cast
     * throws.
     */
    private fun attendeeObject(attendee: Any?) = ExpoCalendarAttendee(ModuleConverters.toAttendeeRecord(attendee as Attendee))

    /** An attendee's role, status and type by the mappers' names, as the attendees table takes them. */
    private fun attendeeInput(record: AttendeeUpdateRecord): AttendeeInput {
        // Only defined fields are set, so undefined and null both leave a field null. Role and
        // status go through the mapper functions and are stored by lower-cased kind name, and a
        // mapper that returns null leaves the field null.
        val input = AttendeeInput()
        input.email = defined(record.email)?.value as String?
        input.name = defined(record.name)?.value as String?
        input.role = (defined(record.role)?.value as AttendeeRole?)?.let { ModuleConverters.toAttendeeKind(it)?.name?.lowercase(Locale.ROOT) }
        input.status = (defined(record.status)?.value as AttendeeStatus?)?.let { ModuleConverters.toAttendeeStatusKind(it)?.name?.lowercase(Locale.ROOT) }
        // The type is mapped to the domain AttendeeType with the same constant name, and valueOf
        // throws IllegalArgumentException when that name is missing.
        input.type = (defined(record.type)?.value as AttendeeType?)?.let { type -> ModuleConverters.toAttendeeTypeKind(type)?.let { DomainAttendeeType.valueOf(it.name) } }
        return input
    }

    /** The event details that JS gives for a new event. */
    private fun eventInput(details: Map<*, *>): EventInputRecord {
        // Missing keys give null fields, and a value of the wrong type makes its cast throw
        // ClassCastException.
        val record = EventInputRecord()
        // A number is read as epoch milliseconds and formatted with DateFormats.OUTPUT. Any other
        // value is used by its string form, so ISO strings pass through unchanged.
        fun date(key: String) = details[key]?.let { if (it is Number) DateFormats.OUTPUT.format(Date(it.toLong())) else it.toString() }
        record.title = details["title"] as String?
        record.notes = details["notes"] as String?
        record.startDate = date("startDate")
        record.endDate = date("endDate")
        // Names are upper-cased before valueOf, so an unknown name throws
        // IllegalArgumentException.
        record.availability = (details["availability"] as String?)?.let { EventAvailability.valueOf(it.uppercase(Locale.ROOT)) }
        record.allDay = details["allDay"] as Boolean?
        record.location = details["location"] as String?
        record.organizerEmail = details["organizerEmail"] as String?
        record.guestsCanModify = details["guestsCanModify"] as Boolean?
        record.guestsCanInviteOthers = details["guestsCanInviteOthers"] as Boolean?
        record.guestsCanSeeGuests = details["guestsCanSeeGuests"] as Boolean?
        record.timeZone = details["timeZone"] as String?
        record.endTimeZone = details["endTimeZone"] as String?
        record.accessLevel = (details["accessLevel"] as String?)?.let { EventAccessLevel.valueOf(it.uppercase(Locale.ROOT)) }
        // The rule's numbers are cut to Int. Its endDate must already be a string, unlike the
        // event's own dates.
        record.recurrenceRule = (details["recurrenceRule"] as Map<*, *>?)?.let {
            RecurrenceRuleRecord(it["frequency"] as String?, (it["interval"] as Number?)?.toInt(), (it["occurrence"] as Number?)?.toInt(), it["endDate"] as String?)
        }
        return record
    }

    /** The events-table columns of an event to create. */
    private fun eventValues(event: CalendarEvent): ContentValues {
        // Plain columns are always put, even when null. Booleans, availability and access level
        // are put only when set, so a null one leaves its column out.
        val values = ContentValues()
        values.put(CalendarContract.Events.CALENDAR_ID, event.calendarId.value)
        values.put(CalendarContract.Events.TITLE, event.title)
        values.put(CalendarContract.Events.DESCRIPTION, event.notes)
        values.put(CalendarContract.Events.DTSTART, event.startDate)
        values.put(CalendarContract.Events.DTEND, event.endDate)
        // Stored as the index in this list: BUSY 0, FREE 1, TENTATIVE 2.
        event.availability?.let { values.put(CalendarContract.Events.AVAILABILITY, listOf(Availability2.BUSY, Availability2.FREE, Availability2.TENTATIVE).indexOf(it)) }
        event.allDay?.let { values.put(CalendarContract.Events.ALL_DAY, if (it) 1 else 0) }
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
        values.put(CalendarContract.Events.ORGANIZER, event.organizerEmail)
        event.guestsCanModify?.let { values.put(CalendarContract.Events.GUESTS_CAN_MODIFY, if (it) 1 else 0) }
        event.guestsCanInviteOthers?.let { values.put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, if (it) 1 else 0) }
        event.guestsCanSeeGuests?.let { values.put(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, if (it) 1 else 0) }
        // A missing time zone falls back to the device default, so every event written here gets a
        // start zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone ?: TimeZone.getDefault().id)
        values.put(CalendarContract.Events.EVENT_END_TIMEZONE, event.endTimeZone)
        // Stored by enum ordinal, so the order of the EventAccessLevel constants decides the
        // stored number.
        event.accessLevel?.let { values.put(CalendarContract.Events.ACCESS_LEVEL, it.ordinal) }
        // The rule's own text, or null when there is no rule.
        values.put(CalendarContract.Events.RRULE, event.recurrenceRule?.ruleText())
        return values
    }

    /**
     * Turns an undefined value into null, so callers treat a field as given only when it is a
     * DefinedValue.
     */
    private fun defined(field: ValueOrUndefined<*>?): DefinedValue<*>? = field as? DefinedValue<*>

}
