/*
 * Stands for the star projection as one shared ConverterType that prints as "*".
 */
package unnamed;

/**
 * The star projection (*) as a ConverterType.
 */
public final class StarConverterType extends ConverterType {
    public static final StarConverterType INSTANCE = new StarConverterType();

    /**
     * Private so INSTANCE stays the only object, and a check with == against it is enough.
     */
    private StarConverterType() {
    }

    @Override
    public String toString() {
        return "*";
    }
}
