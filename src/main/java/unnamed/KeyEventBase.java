/*
 * Packs one Android key event into the map that JS receives, naming the key, its code, the four
 * modifier flags and whether the key is auto-repeating.
 */
package unnamed;

import android.view.KeyEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

/**
 * A hardware key event of a view, sent to JS with the key, its code and the modifier keys held.
 */
public abstract class KeyEventBase extends Event<KeyEventBase> {
    public final KeyEvent keyEvent;

    public KeyEventBase(int viewTag, KeyEvent keyEvent, int surfaceId) {
        super(surfaceId, viewTag);
        this.keyEvent = keyEvent;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap data = Arguments.createMap();
        int unicodeChar = keyEvent.getUnicodeChar();
        // A key with a printable character is named by that character, such as "a"; a key with
        // none, such as left shift, falls back to its constant name, KEYCODE_SHIFT_LEFT.
        data.putString("key", unicodeChar != 0 ? new String(Character.toChars(unicodeChar)) : KeyEvent.keyCodeToString(keyEvent.getKeyCode()));
        data.putInt("keyCode", keyEvent.getKeyCode());
        data.putBoolean("altKey", keyEvent.isAltPressed());
        data.putBoolean("ctrlKey", keyEvent.isCtrlPressed());
        data.putBoolean("metaKey", keyEvent.isMetaPressed());
        data.putBoolean("shiftKey", keyEvent.isShiftPressed());
        data.putBoolean("repeat", keyEvent.getRepeatCount() > 0);
        return data;
    }
}
