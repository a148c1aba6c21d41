/*
 * Pairs a view model class with the function that creates it from creation extras; both are final
 * and set once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Makes the view model of one class from creation extras (androidx ViewModelInitializer).
 */
public final class PromptInitializer {
    public final Class clazz;
    public final Function1 initializer;

    public PromptInitializer(Class clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
