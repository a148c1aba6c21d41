package unnamed;

/**
 * What a contact needs to look itself up: its id (searchValue) and the contacts repository
 * (domainObject, an expo.modules.contacts.next.domain.a).
 */
public final class ContactLookup {
    public final Object searchValue;
    public final Object domainObject;

    public ContactLookup(Object searchValue, Object domainObject) {
        this.searchValue = searchValue;
        this.domainObject = domainObject;
    }
}
