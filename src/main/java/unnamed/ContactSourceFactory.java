/*
 * Contract for building a ContactSource from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContactSourceFactory {
    ContactSource create(Context context);
}
