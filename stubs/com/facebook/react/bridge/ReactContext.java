// Stand-in for React Native's ReactContext (the host): the app context that knows the JS runtime
// and the activity in front.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

public class ReactContext extends ContextWrapper {
    private final CatalystInstance catalystInstance = new CatalystInstance();
    private final JavaScriptContextHolder javaScriptContextHolder =
            new JavaScriptContextHolder(1L + Integer.toUnsignedLong(System.identityHashCode(catalystInstance)));
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public ReactContext(Context base) {
        super(base);
    }

    /** The activity came to the front. */
    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public JavaScriptContextHolder getJavaScriptContextHolder() {
        return javaScriptContextHolder;
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }
}
