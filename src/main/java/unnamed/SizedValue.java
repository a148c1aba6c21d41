/*
 * An immutable holder of one int size, stored without any range check.
 */
package unnamed;

/**
 * A value made for one size, as IntFactory makes it.
 */
public final class SizedValue {
    public final int size;

    public SizedValue(int size) {
        this.size = size;
    }
}
