/*
 * Hosts a native search bar inside a React surface and forwards its events to JS through the
 * dispatcher given at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * The React view of a native header search bar (react-native-screens' SearchBarView): it holds
 * the surface it belongs to and sends its events to JS through the event dispatcher.
 */
public class QueryHostView extends FrameLayout {
    public final int surfaceId;
    public final EventDispatcher eventDispatcher;

    public QueryHostView(Context context, int surfaceId, EventDispatcher eventDispatcher) {
        super(context);
        this.surfaceId = surfaceId;
        this.eventDispatcher = eventDispatcher;
    }

    public void dispatchEvent(Event event) {
        // Passes the event on unchanged; the event must already carry this view's surface and id,
        // as QueryListenerAdapter sets them.
        eventDispatcher.dispatchEvent(event);
    }
}
