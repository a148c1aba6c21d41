// Stand-in for AndroidX's androidx.activity.result.contract.ActivityResultContract: turns the
// result code and Intent of a finished activity into the caller's output.
package androidx.activity.result.contract;

import android.content.Intent;

/**
 * AndroidX's also declares an abstract createIntent, absent here.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract O parseResult(int resultCode, Intent intent);
}
