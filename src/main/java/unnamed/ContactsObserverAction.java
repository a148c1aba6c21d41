/*
 * Callback that starts or stops watching contact changes through the ContactsObserver held by a
 * ContactsObserverOwner. Kind 0 registers the observer's content observer on the Contacts and
 * RawContacts URIs. Every other kind unregisters it. Each kind reads the observer from the same
 * holder.
 */
package unnamed;

import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ContactsObserverAction implements Function0 {
   public final int kind;
   public final ContactsObserverOwner holder;

   public ContactsObserverAction(ContactsObserverOwner holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ContactsObserverOwner holder = this.holder;
      switch(kind) {
         case 0:
            // getClass on the result serves as a null check before the resolver and observer
            // fields are used.
            ContactsObserver observer = (ContactsObserver)holder.observer.getValue();
            observer.getClass();
            for (Uri uri : (List<Uri>)CollectionsKt.listOf(new Uri[]{ContactsContract.Contacts.CONTENT_URI,
                  ContactsContract.RawContacts.CONTENT_URI})) {
               // Passing true also reports changes on URIs that descend from each base URI.
               observer.resolver.registerContentObserver(uri, true, observer.contentObserver);
            }
            return Unit.INSTANCE;
         case 1:
            ContactsObserver registered = (ContactsObserver)holder.observer.getValue();
            // Kind 1 and the default branch do the same thing: one unregister call removes the
            // observer from both URIs.
            registered.resolver.unregisterContentObserver(registered.contentObserver);
            break;
         default:
            ContactsObserver active = (ContactsObserver)holder.observer.getValue();
            active.resolver.unregisterContentObserver(active.contentObserver);
            break;
      }

      return Unit.INSTANCE;
   }
}
