/*
 * A one-method interface through which code gets an Android Context from whatever owns it.
 */
package unnamed;

import android.content.Context;

/**
 * Something that holds an Android context.
 */
public interface ContextOwner {
    Context getContext();
}
