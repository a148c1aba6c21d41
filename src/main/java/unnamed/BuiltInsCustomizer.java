/*
 * Pairs a module and storage with settings that the given function computes the first time
 * settings() is called. The result is reused after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Adds the JVM's members to the built-in classes of a module (kotlin-reflect
 * JvmBuiltInsCustomizer); its settings are computed on first use.
 */
public final class BuiltInsCustomizer {
    public final ModuleDesc module;
    public final StorageManager storage;
    private final Lazy settings;

    public BuiltInsCustomizer(ModuleDesc module, StorageManager storage, Function0 settingsComputation) {
        this.module = module;
        this.storage = storage;
        // Kotlin's lazy with no mode given is synchronized, so concurrent first calls run the
        // computation only once.
        this.settings = LazyKt.lazy(settingsComputation);
    }

    public BuiltInsSettings settings() {
        // Casts the untyped result, so a function that returns anything else fails here with
        // ClassCastException.
        return (BuiltInsSettings) settings.getValue();
    }
}
