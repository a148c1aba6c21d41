// Stand-in for the Expo Modules v2 module registry (the JS host): `globalThis.expo.modules`, the
// JS objects of the registered modules by name.
package io.github.expo.modules.v2.modules;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModuleRegistry {
    private final Map<String, JSDecoratorsBridgingObject> modules = new LinkedHashMap<>();

    public synchronized void register(JSDecoratorsBridgingObject module) {
        if (modules.containsKey(module.name)) {
            throw new IllegalStateException("Module '" + module.name + "' is already registered");
        }
        modules.put(module.name, module);
    }

    public synchronized JSDecoratorsBridgingObject get(String name) {
        return modules.get(name);
    }

    public synchronized List<String> names() {
        return new ArrayList<>(modules.keySet());
    }

    public synchronized void clear() {
        modules.clear();
    }
}
