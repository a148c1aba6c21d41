/*
 * Holds the Lazy that builds the ContactsObserver, so the observer is made only when first asked
 * for.
 */
package unnamed;

import kotlin.Lazy;

/**
 * The owner of the contacts change observer, created on first use.
 */
public class ContactsObserverOwner {
    /** Lazily gives the ContactsObserver. */
    public final Lazy observer;

    public ContactsObserverOwner(Lazy observer) {
        this.observer = observer;
    }
}
