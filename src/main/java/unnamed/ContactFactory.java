/*
 * Maps a contact id string to a Contact; callers get whatever the implementation builds for that
 * id.
 */
package unnamed;

import expo.modules.contacts.next.Contact;

/**
 * Makes the shared Contact object that JS holds for a contact id (expo-contacts next); the contacts
 * module supplies it, since it sets up the Contact's members.
 */
public interface ContactFactory {
    Contact create(String id);
}
