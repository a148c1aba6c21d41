/*
 * Lets a value be shared and replaced through one object.
 */
package unnamed;

/**
 * A mutable box holding one value.
 */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
