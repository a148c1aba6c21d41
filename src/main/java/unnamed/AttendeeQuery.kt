package unnamed

import android.content.ContentUris
import android.provider.CalendarContract

class AttendeeQuery(private val provider: AttendeeStore, private val id: Long) {
    suspend fun deleteAttendee(): Boolean {
        val resolver = provider.contentResolver
        val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, id)
        // This deletes the attendee row with this id, appended to the URI. It returns true
        // when at least one row was removed.
        return (ResolverCalls.deleteAt(resolver, uri) as Number).toInt() > 0
    }

    suspend fun listAttendees(): Any? {
        val resolver = provider.contentResolver
        val uri = CalendarContract.Attendees.CONTENT_URI
        val selectionArgs = arrayOf(id.toString())
        // Here id is an event id: rows are filtered by it. The cursor is closed even when mapping
        // throws.
        val cursor = ResolverCalls.query(resolver, uri, AttendeeStore.attendeeProjection, "event_id = ?", selectionArgs)

        return cursor.use {
            val rows = CursorSequence.rows(it)
            val mapped = rows.map(ReactUtils::readAttendee)
            mapped.toList()
        }
    }

    suspend fun firstAttendee(): Any? {
        val resolver = provider.contentResolver
        // Here id is an attendee row id. An empty cursor gives null.
        val uri = ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, id)
        val cursor = ResolverCalls.query(resolver, uri, AttendeeStore.attendeeProjection)

        return cursor.use {
            if (it.moveToFirst()) ReactUtils.readAttendee(it)
            else null
        }
    }
}
