/*
 * Holds the React context weakly, so lookups give null once it is collected, and keeps the JSI
 * context, which stays null until set.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.jni.JSIContext;

import java.lang.ref.WeakReference;

/**
 * The app context's link to the JS runtime: the React context that it belongs to, and the JSI
 * context once the interop is installed.
 */
public final class RuntimeInterop {
    public final WeakReference contextRef;
    public JSIContext jsiContext;

    public RuntimeInterop(WeakReference contextRef) {
        this.contextRef = contextRef;
    }

    public ReactApplicationContext reactContext() {
        // The cast requires the referent to be a ReactApplicationContext.
        return (ReactApplicationContext) contextRef.get();
    }

    /** The React context as a plain Context, or null once it is gone. */
    public Context getContext() {
        return reactContext();
    }
}
