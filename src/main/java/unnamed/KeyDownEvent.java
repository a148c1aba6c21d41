/*
 * Key event reported under the name "topKeyDown"; view tag, key event and surface id go unchanged
 * to KeyEventBase.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDownEvent extends KeyEventBase {
    @Override
    public final String getEventName() {
        return "topKeyDown";
    }

    public KeyDownEvent(int viewTag, KeyEvent keyEvent, int surfaceId) {
        super(viewTag, keyEvent, surfaceId);
    }
}
