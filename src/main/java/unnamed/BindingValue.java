/*
 * Wraps any object, null included, in a final field.
 */
package unnamed;

/**
 * One value handed to a binding's update.
 */
public final class BindingValue {
    public final Object value;

    public BindingValue(Object value) {
        this.value = value;
    }
}
