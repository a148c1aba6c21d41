/*
 * Describes one row of the contacts Data table: buildInsertOperation builds an insert that sets
 * raw_contact_id first and then adds getContentValues(), so a raw_contact_id among those values
 * overrides it.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.provider.ContactsContract;

public abstract interface ContactDataOperation
{
  public abstract ContentValues getContentValues();

  public abstract String getRawContactId();

  public default ContentProviderOperation buildInsertOperation()
  {
    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
    builder.withValue("raw_contact_id", getRawContactId());

    builder.withValues(getContentValues());

    return builder.build();
  }
}
