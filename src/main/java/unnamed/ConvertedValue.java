/*
 * An immutable EitherSlot that carries one value already converted, held as a plain Object.
 */
package unnamed;

/**
 * A value already converted to one type of an Either (expo ConvertedValue).
 */
public final class ConvertedValue implements EitherSlot {
    public final Object value;

    public ConvertedValue(Object value) {
        this.value = value;
    }
}
