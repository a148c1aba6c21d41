// Stand-in for the Expo Modules v2 React binding (the JS host): loads its native part once.
package io.github.expo.modules.v2.react;

public final class ExpoModulesV2React {
    private static volatile boolean loaded;

    private ExpoModulesV2React() {
    }

    public static void ensureLoaded() {
        loaded = true;
    }

    static boolean isLoaded() {
        return loaded;
    }
}
