/*
 * Turns a cursor into a Kotlin sequence of its rows. The same cursor object is yielded at every
 * step, positioned on each row in turn.
 */
package unnamed;

import android.database.Cursor;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A cursor's rows as a sequence: each step moves the cursor to its next row and yields it.
 */
public final class CursorSequence {
    private CursorSequence() {
    }

    public static Sequence<Cursor> rows(Cursor cursor) {
        // The sequence ends at the first null, which moveToNext causes past the last row. Because
        // one cursor is reused, read each row before asking for the next, and iterate only once.
        return SequencesKt.generateSequence(() -> cursor.moveToNext() ? cursor : null);
    }
}
