// Stand-in for the Expo Modules v2 React runtime (the JS host): the JS side of one React context.
// It holds `globalThis.expo.modules` and calls module functions as JS would, with JSON arguments.
package io.github.expo.modules.v2.react;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import io.github.expo.modules.v2.modules.ModuleRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReactRuntime {
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();
    /** The native objects that JS holds, each as {module, class, object}; an object's id is its place + 1. */
    private final List<Object[]> sharedObjects = new ArrayList<>();
    /** The React context, whose native modules (React Native's own) JS also reaches by name. */
    private final ReactContext context;

    private ReactRuntime(ReactContext context) {
        this.context = context;
    }

    /** The runtime of the given React context. */
    public static ReactRuntime attach(ReactContext context) {
        if (!ExpoModulesV2React.isLoaded()) {
            throw new IllegalStateException("Expo Modules v2 is not loaded");
        }
        return new ReactRuntime(context);
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public void close() {
        moduleRegistry.clear();
    }

    /**
     * Calls `expo.modules[module][function](...args)`; args is a JSON array or empty. The returned
     * promise settles when the native body resolves or rejects it.
     */
    public PromiseImpl call(String module, String function, String args) {
        PromiseImpl promise = new PromiseImpl();
        JSDecoratorsBridgingObject object = moduleRegistry.get(module);
        NativeModule nativeModule = object == null && context != null ? context.getNativeModule(module) : null;
        if (object == null && nativeModule == null) {
            promise.reject("ERR_MODULE_NOT_FOUND", "Cannot find native module '" + module + "'", null);
            return promise;
        }
        Object[] values;
        try {
            values = ((List<?>) fromJson(new JSONArray(args.isEmpty() ? "[]" : args))).toArray();
        } catch (JSONException e) {
            promise.reject("ERR_JSON", "Arguments are not a JSON array: " + e.getMessage(), e);
            return promise;
        }
        if (object == null) {
            callNative(nativeModule, function, values, promise);
            return promise;
        }
        object.callAsync(function, values, promise);
        return promise;
    }

    /**
     * Calls a React Native module's method as the bridge does: JS numbers become the method's int
     * or double, and each Callback parameter is a JS function. The first callback resolves the
     * promise with its first argument, a later one (the error callback) rejects it; a method
     * without callbacks resolves it with null once it returns.
     */
    private static void callNative(NativeModule module, String function, Object[] args, PromiseImpl promise) {
        Method method = null;
        for (Method candidate : module.getClass().getMethods()) {
            if (candidate.getName().equals(function)) method = candidate;
        }
        if (method == null) {
            promise.reject("ERR_NOT_A_FUNCTION", module.getName() + "." + function + " is not a function", null);
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        int given = 0;
        int callbacks = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Callback.class) {
                boolean success = callbacks++ == 0;
                values[i] = (Callback) results -> {
                    Object result = results.length > 0 ? results[0] : null;
                    if (success) promise.resolve(result);
                    else promise.reject("ERR_CALLBACK", String.valueOf(result), null);
                };
                continue;
            }
            Object arg = given < args.length ? args[given++] : null;
            values[i] = types[i] == int.class && arg instanceof Double ? (Object) ((Double) arg).intValue() : arg;
            if (types[i].isPrimitive() ? !(values[i] instanceof Number) : values[i] != null && !types[i].isInstance(values[i])) {
                promise.reject("ERR_ARGUMENT_TYPE", "Argument " + i + " of " + module.getName() + "." + function
                        + " must be " + types[i].getSimpleName(), null);
                return;
            }
        }
        try {
            method.invoke(module, values);
        } catch (IllegalAccessException | InvocationTargetException e) {
            promise.reject("ERR_NATIVE", String.valueOf(e.getCause() != null ? e.getCause() : e), e);
            return;
        }
        if (callbacks == 0) promise.resolve(null);
    }

    /**
     * "Class#id" for a native object of a module's class, which JS then holds by that id (given the
     * first time JS gets the object); null for any other value.
     */
    public synchronized String refer(Object value) {
        for (int i = 0; value != null && i < sharedObjects.size(); i++) {
            if (sharedObjects.get(i)[2] == value) {
                return sharedObjects.get(i)[1] + "#" + (i + 1);
            }
        }
        for (String module : value == null ? new ArrayList<String>() : moduleRegistry.names()) {
            String className = moduleRegistry.get(module).classNameOf(value);
            if (className != null) {
                sharedObjects.add(new Object[] {module, className, value});
                return className + "#" + sharedObjects.size();
            }
        }
        return null;
    }

    /** The properties that JS reads on the object that it holds as "Class#id", by their getters. */
    public Map<String, Object> propertiesOf(String reference) {
        Object[] shared = sharedObject(reference);
        return moduleRegistry.get((String) shared[0]).propertiesOf(shared[2]);
    }

    /** Calls `object.function(...args)` on the object that JS holds as "Class#id". */
    public PromiseImpl callOn(String reference, String function, String args) {
        Object[] shared = sharedObject(reference);
        if (shared == null) {
            PromiseImpl promise = new PromiseImpl();
            promise.reject("ERR_REFERENCE", reference + " is not defined", null);
            return promise;
        }
        // The object goes first, as the "Class#id" that JS holds, which fromJson hands over.
        String rest = args.trim().replaceFirst("^\\[\\s*", "");
        return call((String) shared[0], shared[1] + "." + function, "[" + JSONObject.quote(reference) + (rest.isEmpty() || rest.equals("]") ? "]" : "," + rest));
    }

    /** The {module, class, object} that JS holds as "Class#id", or null. */
    private synchronized Object[] sharedObject(String reference) {
        int id = Integer.parseInt(reference.substring(reference.indexOf('#') + 1));
        Object[] shared = id >= 1 && id <= sharedObjects.size() ? sharedObjects.get(id - 1) : null;
        return shared != null && reference.startsWith(shared[1] + "#") ? shared : null;
    }

    /**
     * JSON as the bridge hands JS values over: numbers, strings, booleans, maps, lists, null; a
     * string "Class#id" naming an object that JS holds is that object.
     */
    private Object fromJson(Object json) throws JSONException {
        if (json instanceof String && ((String) json).matches("\\w+#\\d+")) {
            Object[] shared = sharedObject((String) json);
            if (shared != null) return shared[2];
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json == JSONObject.NULL ? null : json;
    }
}
