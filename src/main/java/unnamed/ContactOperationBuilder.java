/*
 * Contract for expressing an object as ContentValues or as a ContentProviderOperation.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

public interface ContactOperationBuilder {
    ContentValues toContentValues();
    ContentProviderOperation toContentProviderOperation();
}
