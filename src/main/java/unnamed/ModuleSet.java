/*
 * create instantiates every listed class in order, passing the same app context to each, and
 * returns a new list; the first reflective failure aborts the whole call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's module classes; each is made with the app context that it runs in.
 */
public final class ModuleSet {
    public final List<Class<? extends ExpoModule>> moduleClasses;

    @SafeVarargs
    public ModuleSet(Class<? extends ExpoModule>... moduleClasses) {
        // Arrays.asList wraps the given array, so the list has a fixed size and adding or removing
        // throws UnsupportedOperationException.
        this.moduleClasses = Arrays.asList(moduleClasses);
    }

    public List<ExpoModule> create(RuntimeHolder appContext) {
        List<ExpoModule> modules = new ArrayList<>(moduleClasses.size());
        for (Class<? extends ExpoModule> moduleClass : moduleClasses) {
            try {
                // getConstructor finds only a public constructor taking exactly a RuntimeHolder;
                // anything else fails here.
                modules.add(moduleClass.getConstructor(RuntimeHolder.class).newInstance(appContext));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create module " + moduleClass.getName(), e);
            }
        }
        return modules;
    }
}
