/*
 * Singleton that returns the shared UndefinedValue instance on every call.
 */
package unnamed;

public final class UndefinedValueProvider {
    public static final UndefinedValueProvider INSTANCE = new UndefinedValueProvider();

    public final Object getUndefined() {
        return UndefinedValue.instance;
    }
}
