/*
 * A view that gets its Fabric state support from its base class; it stores the event emitter
 * passed in at construction and hands it back through a getter.
 */
package unnamed;

import android.content.Context;

/**
 * The content view of a react-native-screens screen: on a size change it updates its Fabric state
 * and tells JS through its event emitter.
 */
public class ScreenContentView extends StateHoldingView {
    private final EventEmitterHolder eventEmitter;

    public ScreenContentView(Context context, EventEmitterHolder eventEmitter) {
        super(context);
        this.eventEmitter = eventEmitter;
    }

    /** The emitter of this screen's events (internal in react-native-screens). */
    public EventEmitterHolder getEventEmitter$react_native_screens_release() {
        return eventEmitter;
    }
}
