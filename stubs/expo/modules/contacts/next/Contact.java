// Stand-in for expo-contacts' next.Contact: the shared object that JS holds for one contact.
package expo.modules.contacts.next;

public class Contact {
    /** The contact's id in the Contacts table. */
    public final String id;

    public Contact(String id) {
        this.id = id;
    }
}
