/*
 * Gives the React bridge context a subclass that views can be created with.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

/**
 * The React context that views are made in, themed by its activity (React Native's
 * ThemedReactContext).
 */
public class HostContext extends ReactContext {
    public HostContext(Context base) {
        super(base);
    }
}
