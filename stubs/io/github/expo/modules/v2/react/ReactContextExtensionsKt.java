// Stand-in for the Expo Modules v2 React extensions: the activity in front, seen from a module.
package io.github.expo.modules.v2.react;

import android.app.Activity;

import com.facebook.react.bridge.ReactContext;

import expo.modules.haptics.HapticsModule;

public final class ReactContextExtensionsKt {
    private ReactContextExtensionsKt() {
    }

    /** The current activity of the module's React context, or null when there is none. */
    public static Activity getCurrentActivity(HapticsModule module) {
        return module.context instanceof ReactContext ? ((ReactContext) module.context).getCurrentActivity() : null;
    }
}
