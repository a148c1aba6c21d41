// Stand-in for React Native's ToastModule (com.facebook.react.modules.toast, JS ToastAndroid). b is
// the minified UI-thread body of showWithGravity.
package com.facebook.react.modules.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.DispatchRunnable;

public class ToastModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ToastModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "ToastAndroid";
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    /** JS ToastAndroid.show: message for duration (SHORT 0, LONG 1) where the device puts toasts. */
    public void show(String message, double duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(reactContext, message, (int) duration).show());
    }

    /** JS ToastAndroid.showWithGravity: as show, at gravity (a android.view.Gravity value). */
    public void showWithGravity(String message, double duration, double gravity) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, message, (int) duration, (int) gravity));
    }

    /** Shows message for duration (Toast.LENGTH_SHORT or LENGTH_LONG) at gravity. */
    public static void b(ToastModule module, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(module.getReactApplicationContext(), message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
