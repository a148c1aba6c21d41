/*
 * A value type for a name, compared and hashed by its text and printed as that text alone, so it
 * works as a map key.
 */
package unnamed;

/**
 * The simple name of a declaration; two names are equal when their text is.
 */
public final class ElementName {
    public final String value;

    public ElementName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementName && this.value.equals(((ElementName) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
