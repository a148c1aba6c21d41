/*
 * Pairs a resolver with a ContentObserver that calls onContactsChange on every change, whatever
 * URI changed and whether the change was the app's own. Registering the observer on the resolver
 * is done elsewhere, not by this constructor.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * Watches the contacts provider: the resolver it registers on, and the observer that runs the
 * change callback (on a binder thread) whenever a watched contacts URI changes.
 */
public final class ContactsObserver {
    public final ContentResolver resolver;
    public final ContentObserver contentObserver;

    public ContactsObserver(ContentResolver resolver, final Function0 onContactsChange) {
        this.resolver = resolver;
        this.contentObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                onContactsChange.invoke();
            }
        };
    }
}
