/*
 * Iterates over a calendar cursor's remaining rows and turns each one into a record. Kind 0 reads
 * an attendee; any other kind reads an event entity through the event repository's resolver.
 * hasNext compares position with count without moving the cursor, and next advances the cursor
 * exactly once before reading.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a calendar cursor's rows as records; kind picks the record: 0 an attendee row, 3 an
 * event-instance row (read with the resolver of the event repository, for its reminders).
 */
public final class CursorIterator implements Iterator<Object> {
    public final Cursor cursor;
    public final int kind;
    public final EventResolverHolder events;

    public CursorIterator(Cursor cursor, int kind) {
        this(cursor, kind, null);
    }

    public CursorIterator(Cursor cursor, int kind, EventResolverHolder events) {
        this.cursor = cursor;
        this.kind = kind;
        this.events = events;
    }

    @Override
    public boolean hasNext() {
        // The position starts at -1 before the first row. For a cursor with 3 rows that gives 0 <
        // 3, true; on the last row, position 2 gives 3 < 3, false.
        return cursor.getPosition() + 1 < cursor.getCount();
    }

    @Override
    public Object next() {
        // Moving past the end is turned into the exception that the Iterator contract requires.
        if (!cursor.moveToNext()) {
            throw new NoSuchElementException();
        }
        if (kind == 0) {
            return ReactUtils.readAttendee(cursor);
        }
        // Every kind other than 0 takes this path and uses the events given to the three-argument
        // constructor; the two-argument constructor leaves events null.
        try {
            return Helpers.readEventEntity(cursor, EventResolverHolder.getResolver(events));
        } catch (java.text.ParseException e) {
            // Iterator.next cannot throw the checked ParseException, so it is rethrown unchecked
            // with the original cause kept.
            throw new IllegalArgumentException("Couldn't read the event's recurrence end date", e);
        }
    }
}
