// Stand-in for React Native's com.facebook.react.modules.systeminfo.ReactNativeVersion: the
// version of React Native that the app was built with (the host's build constant).
package com.facebook.react.modules.systeminfo;

import java.util.HashMap;
import java.util.Map;

public final class ReactNativeVersion {
    public static final Map<String, Object> VERSION = new HashMap<>();

    static {
        VERSION.put("major", 0);
        VERSION.put("minor", 79);
        VERSION.put("patch", 0);
        VERSION.put("prerelease", null);
    }

    private ReactNativeVersion() {
    }
}
