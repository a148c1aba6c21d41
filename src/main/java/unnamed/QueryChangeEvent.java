/*
 * Carries one search bar event to JS: getEventName picks the JS name from kind, and getEventData
 * sends only the text.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

/**
 * An event of a native header search bar, sent to JS with its text. The kind picks the event:
 * 3 is the text change ("topChangeText"). flag is a second value that the kind may carry.
 */
public final class QueryChangeEvent extends Event<QueryChangeEvent> {
    public static final int KIND_CHANGE_TEXT = 3;

    public final int kind;
    public final String text;
    public final boolean flag;

    public QueryChangeEvent(int surfaceId, int viewId, int kind, String text, boolean flag) {
        super(surfaceId, viewId);
        this.kind = kind;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public String getEventName() {
        // Only kind 3 has a name; any other kind makes dispatch fail with IllegalStateException
        // once the name is asked for.
        if (kind == KIND_CHANGE_TEXT) {
            return "topChangeText";
        }
        throw new IllegalStateException("Unknown search bar event kind " + kind);
    }

    @Override
    public WritableMap getEventData() {
        WritableMap data = Arguments.createMap();
        // flag is not put into the payload, so JS receives a map holding only the text.
        data.putString("text", text);
        return data;
    }
}
