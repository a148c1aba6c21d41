/*
 * Sends events from native code in two ways. sendEvent emits a named map to JavaScript through
 * React Native's device event emitter, while dispatchEvent hands a ReanimatedEvent to Reanimated's
 * NodesManager. The ReanimatedModule is fetched from the context on first use and kept in
 * moduleCache.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.reanimated.NodesManager;
import com.swmansion.reanimated.ReanimatedModule;

public final class ReanimatedEventBridge implements EventSender {
    public final ReactApplicationContext reactContext;
    public final ReanimatedModuleHolder moduleCache;

    public ReanimatedEventBridge(ReactApplicationContext reactApplicationContext) {
        this.reactContext = reactApplicationContext;
        this.moduleCache = new ReanimatedModuleHolder();
    }

    public final void sendEvent(String eventName, WritableMap data) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = this.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        emitter.getClass();
        emitter.emit(eventName, data);
    }

    public final void dispatchEvent(ReanimatedEvent event) {
        ReanimatedModuleHolder moduleCache = this.moduleCache;
        // The lookup is retried on each call while it comes back null; once found, the module is
        // reused.
        if (moduleCache.reanimatedModule == null) {
            moduleCache.reanimatedModule = this.reactContext.getNativeModule(ReanimatedModule.class);
        }
        ReanimatedModule reanimatedModule = moduleCache.reanimatedModule;
        // With no module or no nodes manager, the event is dropped without any error.
        if (reanimatedModule != null) {
            NodesManager nodesManager = reanimatedModule.getNodesManager();
            if (nodesManager != null) {
                nodesManager.onEventDispatch(event);
            }
        }
    }
}
