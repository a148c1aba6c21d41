/*
 * Holds a contact id and a repository in final Object fields. The constructor sets them once, and
 * they are never reassigned.
 */
package unnamed;

/**
 * What a contact needs to look itself up: its id (contactId) and the contacts repository
 * (repository, an expo.modules.contacts.next.domain.a).
 */
public final class ContactLookup {
    public final Object contactId;
    public final Object repository;

    public ContactLookup(Object contactId, Object repository) {
        this.contactId = contactId;
        this.repository = repository;
    }
}
