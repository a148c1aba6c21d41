// Stand-in for expo-contacts' next.Contact: the shared object that JS holds for one contact.
package expo.modules.contacts.next;

import expo.modules.contacts.next.records.contact.CreateContactRecord;

import unnamed.ContactCall;
import unnamed.ContactFieldList;
import unnamed.ContactImage;
import unnamed.ContactLoader;
import unnamed.ContactLookup;
import unnamed.ContactProperty;
import unnamed.ContactReadOnlyField;

/**
 * The fields below are the library's minified members that the app's coroutine bodies call; the
 * contacts module that creates the Contact sets them.
 */
public abstract class Contact {
    /** The contact's id in the Contacts table. */
    public final String id;

    public Contact(String id) {
        this.id = id;
    }

    /** The value that j's operation takes. */
    public Object i;
    public ContactCall j;
    /** The photo. */
    public ContactImage m;
    /** The single-value fields (names, company, note, ...), read and written one at a time. */
    public ContactProperty n, o, p, q, r, s, t, u, v, w, x, y, z;
    public ContactLoader A;
    /** Fields that can only be read. */
    public ContactReadOnlyField B, C;
    /** The contact's id and repository. */
    public ContactLookup D;
    /** The list fields: emails (E), phones (F), addresses (G), dates (H), URL addresses (I), relations (J), extra names (K). */
    public ContactFieldList E, F, G, H, I, J, K;

    /** Updates the contact from the record (the library's minified suspend member). */
    public abstract Object L(CreateContactRecord record);
}
