/*
 * Stores a raw value together with the converter and app context needed to convert it, so
 * conversion waits until convert is called.
 */
package unnamed;

/**
 * A value that is converted to a type of an Either only when asked (expo UnconvertedValue).
 */
public final class DeferredConversion implements EitherSlot {
    public final Object value;
    public final TypeConverter converter;
    public final RuntimeHolder appContext;

    public DeferredConversion(Object value, TypeConverter converter, RuntimeHolder appContext) {
        this.value = value;
        this.converter = converter;
        this.appContext = appContext;
    }

    /** The value converted by the type's converter. */
    public Object convert() {
        // Nothing is cached, so every call runs the converter again on the same raw value.
        return this.converter.convert(this.value, this.appContext, false);
    }
}
