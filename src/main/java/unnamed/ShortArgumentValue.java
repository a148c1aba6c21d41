/*
 * Wraps a short as a ValueHolder whose equality is by value.
 */
package unnamed;

public final class ShortArgumentValue extends ValueHolder {
    public final short value;

    /**
     * Equality and hash depend only on the short value, so two holders of 3 are equal and both
     * hash to 3.
     */
    public ShortArgumentValue(short s) {
        this.value = s;
    }

    @Override
    public final Object getValue() {
        // Boxes on every call; Short.valueOf caches -128 to 127, so small values return the same
        // object.
        return Short.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and all other holder types, so this never equals a
        // holder of the same number of another type.
        if (!(obj instanceof ShortArgumentValue)) {
            return false;
        }
        return this.value == ((ShortArgumentValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Short.hashCode is the value itself, which keeps it consistent with equals.
        return Short.hashCode(this.value);
    }
}
