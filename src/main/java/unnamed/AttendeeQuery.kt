package unnamed

import android.content.ContentUris
import android.provider.CalendarContract

class AttendeeQuery(private val provider: AttendeeStore, private val eventId: Long) {
    suspend fun deleteAttendee(): Boolean {
        val resolver = provider.contentResolver
        val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, eventId)
        // This deletes the attendee row whose id is eventId, appended to the URI. It returns true
        // when at least one row was removed.
        return (ResolverCalls.deleteAt(resolver, uri) as Number).toInt() > 0
    }

    suspend fun listAttendees(): Any? {
        val resolver = provider.contentResolver
        val uri = CalendarContract.Attendees.CONTENT_URI
        val strArr = arrayOf(eventId.toString())
        // Rows are filtered by event id. The cursor is closed even when mapping throws.
        val cursor = ResolverCalls.query(resolver, uri, AttendeeStore.attendeeProjection, "event_id = ?", strArr)

        return cursor.use { curse ->
            val rows = CursorSequence.rows(curse)
            val mapped = rows.map(ReactUtils::readAttendee)
            mapped.toList()
        }
    }

    suspend fun firstAttendee(): Any? {
        val resolver = provider.contentResolver
        // Here eventId is used as an attendee row id. An empty cursor gives null.
        val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, eventId)
        val cursor = ResolverCalls.query(resolver, uri, AttendeeStore.attendeeProjection)

        return cursor.use {
            if (it.moveToFirst()) ReactUtils.readAttendee(it)
            else null
        }
    }
}
