/*
 * Runs one of five content-provider jobs as a Kotlin coroutine body, chosen by operation: update
 * an attendee, insert a calendar, update a calendar, query contacts, or apply a batch. The three
 * stored objects change meaning with operation and are cast back in both create and invokeSuspend,
 * so any new case must match in both places. invoke builds a fresh copy through create and runs it
 * right away. Every case first rethrows any failure carried in the resumed result, then finishes
 * in one step.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;

import expo.modules.calendar.domain.attendee.records.Attendee;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.contacts.ContactQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ProviderOperation
        extends LambdaContinuation
        implements Function2 {

    /**
     * These fields are untyped. Their real type for each operation is given by the casts in
     * create.
     */
    public final Object receiver;
    public final Object uri;
    public final Object payload;
    public final int operation;

    public ProviderOperation(Object receiver, Object uri, Object payload, Continuation completion, int operation) {
        super(2, completion);
        this.operation = operation;
        this.receiver = receiver;
        this.uri = uri;
        this.payload = payload;
    }

    /**
     * Copies this operation with the new completion. The incoming value is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int operation = this.operation;
        Object payload = this.payload;
        Object uri = this.uri;
        Object receiver = this.receiver;
        switch (operation) {
            case 0:
                return new ProviderOperation((ContentResolver) receiver, (Uri) uri, (Attendee) payload, completion, 0);
            case 1:
                return new ProviderOperation((CalendarResolverHolder) receiver, (Uri) uri, (NewCalendarInput) payload, completion, 1);
            case 2:
                return new ProviderOperation((CalendarResolverHolder) receiver, (Uri) uri, (CalendarUpdateInput) payload, completion, 2);
            case 3:
                return new ProviderOperation((ContactQuery) receiver, (BooleanConsumer) uri, (ContactsResolverHolder) payload, completion, 3);
            default:
                return new ProviderOperation((ContentResolver) receiver, (String) uri, (List) payload, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object cont) {
        return ((ProviderOperation) create((CoroutineScope) obj, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int operation = this.operation;
        Object payload = this.payload;
        Object uri = this.uri;
        Object receiver = this.receiver;
        switch (operation) {
            case 0: {
                // Returns how many rows the attendee update at uri changed, boxed as an Integer.
                Stdlib.throwOnFailure(result);
                int update = ((ContentResolver) receiver).update((Uri) uri, ((Attendee) payload).toContentValues(), null, null);
                return new Integer(update);
            }
            case 1:
                Stdlib.throwOnFailure(result);
                // Returns the Uri that ContentResolver.insert gives for the new calendar row.
                return CalendarResolverHolder.getContentResolver((CalendarResolverHolder) receiver).insert((Uri) uri, ((NewCalendarInput) payload).toContentValues());
            case 2: {
                Stdlib.throwOnFailure(result);
                int update = CalendarResolverHolder.getContentResolver((CalendarResolverHolder) receiver).update((Uri) uri, ((CalendarUpdateInput) payload).toContentValues(), null, null);
                return new Integer(update);
            }
            case 3:
                final BooleanConsumer consumer = (BooleanConsumer) uri;
                ContactsResolverHolder resolver = (ContactsResolverHolder) payload;
                Stdlib.throwOnFailure(result);
                ContactQuery query = (ContactQuery) receiver;
                Collection<String> ids = (Collection) query.getId();
                // When ids are given, each contact is looked up by id. Without ids, the name
                // decides which query runs.
                if (ids == null || ids.isEmpty()) {
                    String name = query.getName();
                    // A null or blank name lists contacts using the query's own page offset and
                    // size. A name search instead starts at 0 with a page size of 9999.
                    if (name == null || StringsKt.isBlank(name)) {
                        consumer.resolve(ContactResultMapper.toResult(resolver.queryContacts(query.getPageOffset(), query.getPageSize(), null, null, query.getFields(), query.getSort()), query.getFields()));
                    } else {
                        // The name gets a percent sign on each side and is used as the selection
                        // argument for the display_name column, so "Ann" is passed as "%Ann%".
                        consumer.resolve(ContactResultMapper.toResult(resolver.queryContacts(0, 9999, new String[]{HashUtils.concat("%", name, "%")}, "display_name", query.getFields(), query.getSort()), query.getFields()));
                    }
                    return Unit.INSTANCE;
                }
                Iterable<String> ids2 = (Iterable) query.getId();
                ArrayList list = new ArrayList();
                for (String id : ids2) {
                    // Ids with no matching contact are skipped, so the page can hold fewer entries
                    // than there were ids.
                    ContactRecord contact = ContactsResolverHolder.findContact(resolver, id, query.getFields());
                    if (contact != null) {
                        list.add(contact);
                    }
                }
                // Both flags are false, and the total equals the number found. For example, 3 ids
                // with one missing give a total of 2.
                consumer.resolve(ContactResultMapper.toResult(new ContactPage(list, false, false, list.size()), query.getFields()));
                return Unit.INSTANCE;

            default:
                Stdlib.throwOnFailure(result);
                try {
                    // The payload is copied into a new ArrayList because applyBatch takes an
                    // ArrayList.
                    return ((ContentResolver) receiver).applyBatch((String) uri, new ArrayList((Collection) payload));
                } catch (SecurityException cause) {
                    // A SecurityException is reported as a missing WRITE_CONTACTS permission. The
                    // checked RemoteException and OperationApplicationException are rethrown
                    // unchanged through sneakyThrow, because invokeSuspend declares no checked
                    // exceptions.
                    throw ProviderOperation.<RuntimeException>sneakyThrow(new PermissionException("android.permission.WRITE_CONTACTS", cause, 3));
                } catch (RemoteException | OperationApplicationException cause) {
                    throw ProviderOperation.<RuntimeException>sneakyThrow(cause);
                }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the exception leaves with its own type. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
