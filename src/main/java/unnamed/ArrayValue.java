/*
 * An annotation argument that holds other arguments, so arrays can nest. Equality and hash come
 * from the list, which makes them order-sensitive: [a, b] and [b, a] differ.
 */
package unnamed;

import java.util.List;

/**
 * An annotation argument that is an array of arguments (kotlinx-metadata
 * KmAnnotationArgument.ArrayValue).
 */
public final class ArrayValue extends ArgumentValue {
    public final List<ArgumentValue> elements;

    public ArrayValue(List<ArgumentValue> elements) {
        this.elements = elements;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ArrayValue && this.elements.equals(((ArrayValue) other).elements));
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public String toString() {
        return "ArrayValue(elements=" + this.elements + ')';
    }
}
