// Stand-in for React Native's ToastModule (com.facebook.react.modules.toast, JS ToastAndroid). b is
// the minified UI-thread body of showWithGravity.
package com.facebook.react.modules.toast;

import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;

public class ToastModule {
    private final ReactApplicationContext reactContext;

    public ToastModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    /** Shows message for duration (Toast.LENGTH_SHORT or LENGTH_LONG) at gravity. */
    public static void b(ToastModule module, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(module.getReactApplicationContext(), message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
