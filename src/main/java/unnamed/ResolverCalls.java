/*
 * Static wrappers over ContentResolver delete and query that always pass a null sort order,
 * leaving row order to the provider.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * ContentResolver calls as the attendee queries make them: no sort order, no selection unless
 * given.
 */
public final class ResolverCalls {
    private ResolverCalls() {
    }

    /** Deletes the rows at the Uri; gives the count removed. */
    public static Integer deleteAt(ContentResolver resolver, Uri uri) {
        // With a null selection and null arguments, every row the Uri addresses is deleted.
        return resolver.delete(uri, null, null);
    }

    /** The rows at the Uri with the given columns (the resolver's cursor, null if it gives none). */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection) {
        // A null selection returns every row at the Uri.
        return resolver.query(uri, projection, null, null, null);
    }

    /** The rows at the Uri with the given columns that match the selection. */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        // selectionArgs fill the selection's ? placeholders in order.
        return resolver.query(uri, projection, selection, selectionArgs, null);
    }
}
