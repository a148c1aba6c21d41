// Stand-in for Fresco/React Native's com.facebook.common.logging.FLog: tagged logging to logcat.
package com.facebook.common.logging;

import android.util.Log;

public final class FLog {
    private FLog() {
    }

    /**
     * Goes straight to Log.w; the library's FLog passes it through its logging delegate, which
     * checks the log level first.
     */
    public static void w(String tag, String message, Throwable tr) {
        Log.w(tag, message, tr);
    }
}
