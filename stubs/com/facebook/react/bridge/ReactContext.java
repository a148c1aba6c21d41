// Stand-in for React Native's ReactContext (the host): the app context that knows the JS runtime
// and the activity in front.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    private final CatalystInstance catalystInstance = new CatalystInstance();
    /**
     * A nonzero number made from the catalyst instance's identity hash, which points to no
     * runtime; React Native's holder carries the JS runtime's address.
     */
    private final JavaScriptContextHolder javaScriptContextHolder =
            new JavaScriptContextHolder(1L + Integer.toUnsignedLong(System.identityHashCode(catalystInstance)));
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public ReactContext(Context base) {
        super(base);
    }

    /** The activity came to the front. */
    public void onHostResume(Activity activity) {
        // Only records the activity; React Native's ReactContext also notifies its lifecycle
        // listeners.
        currentActivity = new WeakReference<>(activity);
    }

    /** Whether a JS instance runs; the stand-in host always has one once the context exists. */
    public boolean hasActiveReactInstance() {
        return catalystInstance != null;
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

    private final Map<Class<?>, Object> jsModules = new ConcurrentHashMap<>();
    private final List<Object[]> jsModuleCalls = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, NativeModule> nativeModules = new ConcurrentHashMap<>();

    /**
     * The JS module of that interface. The stand-in has no JS engine: each call is recorded, in
     * order, as {module interface, method name, arguments} (see getJSModuleCalls).
     */
    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        Object module = jsModules.computeIfAbsent(moduleInterface, type -> Proxy.newProxyInstance(
                type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return type.getName() + "@JS";
                        }
                    }
                    jsModuleCalls.add(new Object[]{type, method.getName(), args == null ? new Object[0] : args});
                    return null;
                }));
        return moduleInterface.cast(module);
    }

    /** The calls made on JS modules so far, oldest first. */
    public List<Object[]> getJSModuleCalls() {
        return jsModuleCalls;
    }

    /** Makes a native module reachable through getNativeModule by its class. */
    public void registerNativeModule(NativeModule module) {
        nativeModules.put(module.getClass(), module);
    }

    /** The registered native module of that class (or a subclass), or null when there is none. */
    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        // Checks the map filled by registerNativeModule, then the first instance of the class;
        // React Native asks the catalyst instance instead.
        NativeModule module = nativeModules.get(moduleClass);
        if (module == null) {
            for (NativeModule candidate : nativeModules.values()) {
                if (moduleClass.isInstance(candidate)) {
                    module = candidate;
                    break;
                }
            }
        }
        return moduleClass.cast(module);
    }

    /** The registered native module that JS knows by that name, or null when there is none. */
    public NativeModule getNativeModule(String moduleName) {
        for (NativeModule module : nativeModules.values()) {
            if (module.getName().equals(moduleName)) {
                return module;
            }
        }
        return null;
    }
}
