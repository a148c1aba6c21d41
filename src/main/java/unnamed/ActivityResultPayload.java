/*
 * An immutable carrier of the three values that onActivityResult receives, in the same order as
 * that callback's parameters. data can be null when the launched activity set no result intent.
 */
package unnamed;

import android.content.Intent;

/**
 * The payload of the Expo OnActivityResult event: the request code of the launch, the activity's
 * result code and its data.
 */
public final class ActivityResultPayload {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultPayload(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
