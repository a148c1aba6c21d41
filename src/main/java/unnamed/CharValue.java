/*
 * Holds one char as an annotation argument, with equality and hash decided by that char alone.
 */
package unnamed;

/**
 * An annotation argument that is a char (kotlinx-metadata KmAnnotationArgument.CharValue).
 */
public final class CharValue extends ValueHolder {
    public final char value;

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Boxed so getValue can return Object; e.g. 'x' gives the Character 'x'.
        return Character.valueOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CharValue && this.value == ((CharValue) other).value);
    }

    @Override
    public int hashCode() {
        return Character.hashCode(this.value);
    }

    @Override
    public String toString() {
        // e.g. value 'a' prints CharValue(value=a).
        return "CharValue(value=" + getValue() + ')';
    }
}
