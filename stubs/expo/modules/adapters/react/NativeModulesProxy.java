// Stand-in for expo.modules.adapters.react.NativeModulesProxy (expo-modules-core's legacy bridge module): only getConstants.
package expo.modules.adapters.react;

import java.util.Map;

/**
 * The legacy native-modules proxy; its constants are the values the legacy modules export to JS.
 */
public class NativeModulesProxy {
    private final Map<String, Object> constants;

    public NativeModulesProxy(Map<String, Object> constants) {
        this.constants = constants;
    }

    public Map<String, Object> getConstants() {
        // Returns the map given, not one built from the modules.
        return this.constants;
    }
}
