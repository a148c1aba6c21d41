// Stand-in for the Expo Modules v2 React runtime (the JS host): the JS side of one React context.
// It holds `globalThis.expo.modules` and calls module functions as JS would, with JSON arguments.
package io.github.expo.modules.v2.react;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import io.github.expo.modules.v2.modules.ModuleRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReactRuntime {
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();

    /** The runtime of the given React context. */
    public static ReactRuntime attach(ReactContext context) {
        if (!ExpoModulesV2React.isLoaded()) {
            throw new IllegalStateException("Expo Modules v2 is not loaded");
        }
        return new ReactRuntime();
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
        if (object == null) {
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
        object.callAsync(function, values, promise);
        return promise;
    }

    /** JSON as the bridge hands JS values over: numbers, strings, booleans, maps, lists, null. */
    private static Object fromJson(Object json) throws JSONException {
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
