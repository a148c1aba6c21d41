/*
 * Converts a Java Map to a WritableMap through JsConverters.convertMap, passing null as its second
 * argument.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

import java.util.Map;

/**
 * A returned Map as the bridge map that JS receives (expo's Map.toJSValue).
 */
public final class MapValues {
    private MapValues() {
    }

    public static WritableMap toNativeMap(Map map) {
        return JsConverters.convertMap(map, null);
    }
}
