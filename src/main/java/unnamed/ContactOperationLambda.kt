/*
 * Routes one numbered suspend operation to a calendar or contact object taken from an argument
 * array. Each instance fixes its id at construction. invoke casts args[0] to the receiver and,
 * where needed, args[1] to the expected record type, then returns whatever the called member
 * returns. Any id outside 0 to 28 falls to the else branch, which runs ContactLookupCoroutine on
 * the IO dispatcher.
 */
package unnamed

import expo.modules.calendar.next.ExpoCalendar
import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.fields.AddressRecord.Existing as AddressExisting
import expo.modules.contacts.next.records.fields.AddressRecord.New as AddressNew
import expo.modules.contacts.next.records.fields.DateRecord.Existing as DateExisting
import expo.modules.contacts.next.records.fields.DateRecord.New as DateNew
import expo.modules.contacts.next.records.fields.EmailRecord.Existing as EmailExisting
import expo.modules.contacts.next.records.fields.ExtraNameRecord.Existing as ExtraNameExisting
import expo.modules.contacts.next.records.fields.ExtraNameRecord.New as ExtraNameNew
import expo.modules.contacts.next.records.fields.PhoneRecord.Existing as PhoneExisting
import expo.modules.contacts.next.records.fields.PhoneRecord.New as PhoneNew
import expo.modules.contacts.next.records.fields.RelationRecord.Existing as RelationExisting
import expo.modules.contacts.next.records.fields.RelationRecord.New as RelationNew
import expo.modules.contacts.next.records.fields.UrlAddressRecord.Existing as UrlAddressExisting
import expo.modules.contacts.next.records.fields.UrlAddressRecord.New as UrlAddressNew
import expo.modules.contacts.next.records.form.EditFormOptions
import expo.modules.kotlin.types.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend body shared by calendar and contact async functions. [id] selects the operation;
 * the call arguments arrive as an array.
 */
class ContactOperationLambda(val id: Int) : suspend (CoroutineScope, Array<Any?>) -> Any? {
  /**
   * The scope parameter is unused. The caller must put the receiver at index 0 and any record at
   * index 1. A wrong type throws ClassCastException, and a too-short array throws
   * ArrayIndexOutOfBoundsException.
   */
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? =
    when (id) {
      // Id 0 is the only calendar case. Both arguments are passed on as Either without narrowing
      // which side they hold.
      0 -> (args[0] as ExpoCalendar).listEvents(args[1] as Either<*, *>, args[2] as Either<*, *>)

      1 -> (args[0] as Contact).E.delete(args[1] as EmailExisting)

      // Ids mostly run fetchAll, add, update, delete per record type, but 8, 17 and 25 break that
      // pattern, so an id cannot be inferred from its neighbours.
      2 -> (args[0] as Contact).F.fetchAll()

      3 -> (args[0] as Contact).F.add(args[1] as PhoneNew)

      4 -> (args[0] as Contact).F.update(args[1] as PhoneExisting)

      5 -> (args[0] as Contact).F.delete(args[1] as PhoneExisting)

      6 -> (args[0] as Contact).G.fetchAll()

      7 -> (args[0] as Contact).G.add(args[1] as AddressNew)

      // Here args[1] is cast before args[0], so a bad record fails before a bad receiver is
      // noticed.
      8 -> {
        val record = args[1] as CreateContactRecord
        (args[0] as Contact).L(record)
      }

      9 -> (args[0] as Contact).G.update(args[1] as AddressExisting)

      10 -> (args[0] as Contact).G.delete(args[1] as AddressExisting)

      11 -> (args[0] as Contact).H.fetchAll()

      12 -> (args[0] as Contact).H.add(args[1] as DateNew)

      13 -> (args[0] as Contact).H.update(args[1] as DateExisting)

      14 -> (args[0] as Contact).H.delete(args[1] as DateExisting)

      15 -> (args[0] as Contact).K.fetchAll()

      16 -> (args[0] as Contact).K.add(args[1] as ExtraNameNew)

      // Cases 17 and 25 read only args[0]; any further elements are ignored.
      17 -> (args[0] as Contact).A.load()

      18 -> (args[0] as Contact).K.update(args[1] as ExtraNameExisting)

      19 -> (args[0] as Contact).K.delete(args[1] as ExtraNameExisting)

      20 -> (args[0] as Contact).J.fetchAll()

      21 -> (args[0] as Contact).J.add(args[1] as RelationNew)

      22 -> (args[0] as Contact).J.update(args[1] as RelationExisting)

      23 -> (args[0] as Contact).J.delete(args[1] as RelationExisting)

      24 -> (args[0] as Contact).I.fetchAll()

      25 -> (args[0] as Contact).m.photo()

      26 -> (args[0] as Contact).I.add(args[1] as UrlAddressNew)

      27 -> (args[0] as Contact).I.update(args[1] as UrlAddressExisting)

      28 -> (args[0] as Contact).I.delete(args[1] as UrlAddressExisting)

      else -> {
        // The form options are optional and only type-checked; the work itself runs on the IO
        // dispatcher.
        args[1] as EditFormOptions?
        val contact = args[0] as Contact
        // This branch also handles negative ids and ids above 28, so an unexpected id runs this
        // lookup rather than failing.
        withContext(Dispatchers.IO, ContactLookupCoroutine(5, null, contact))
      }
    }
}
