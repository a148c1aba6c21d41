// Stand-in for React Native's ReactApplicationContext (the host): the React context of the
// application.
package com.facebook.react.bridge;

import android.content.Context;

import com.facebook.react.modules.camera.ImageStoreManager;
import com.facebook.react.modules.toast.ToastModule;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
        // React Native's own modules that the app's JS reaches by name.
        registerNativeModule(new ToastModule(this));
        // Registered by this constructor; in React Native, native modules come from the packages
        // of the React instance.
        registerNativeModule(new ImageStoreManager(this));
    }
}
