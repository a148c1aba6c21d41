// Stand-in for expo-modules-core's FollyDynamicExtensionConverter: hands a native value to JS
// through folly::dynamic; the stand-in JS side takes the value itself.
package expo.modules.kotlin.types.folly;

public final class FollyDynamicExtensionConverter {
    private FollyDynamicExtensionConverter() {
    }

    public static Object put(Object value) {
        return value;
    }
}
