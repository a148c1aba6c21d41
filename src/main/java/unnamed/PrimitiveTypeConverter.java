/*
 * Checks and converts one JS value for a native argument whose declared class is type. Null is
 * returned only when the argument is optional and rejected otherwise. A Number is coerced to
 * Integer, Long or Double by target type; any other value passes through only when it is already
 * an instance of type, and everything else throws.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

/**
 * Converts JS numbers, strings and booleans into Integer, Long, Double, String or Boolean; null is
 * allowed only where the argument is optional.
 */
public final class PrimitiveTypeConverter implements TypeConverter {
    public final Class type;
    public final boolean optional;

    public PrimitiveTypeConverter(Class type, boolean optional) {
        this.type = type;
        this.optional = optional;
    }

    @Override
    public ExpectedType getExpectedType() {
        // Every numeric target reports Number as its expected type; for example, Integer.class
        // reports Number, while String.class reports String.
        return new ExpectedType(Number.class.isAssignableFrom(type) ? Number.class : type);
    }

    @Override
    public Object convert(Object value, RuntimeHolder appContext, boolean forceJavascriptInterop) {
        if (value == null) {
            if (optional) {
                return null;
            }
            throw new IllegalArgumentException("A non-optional " + type.getSimpleName() + " cannot be null");
        }
        // A Number for a String or Boolean target matches no branch and reaches the throw below.
        if (value instanceof Number) {
            Number number = (Number) value;
            // A fractional value is truncated by longValue before the cast: 3.9 gives 3, and
            // 4294967297 gives 1.
            if (type == Integer.class) {
                // Through long, so that 32-bit values above Integer.MAX_VALUE wrap as JS's `| 0` does.
                return (int) number.longValue();
            } else if (type == Long.class) {
                return number.longValue();
            } else if (type == Double.class) {
                return number.doubleValue();
            }
        } else if (type.isInstance(value)) {
            return value;
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getSimpleName() + " to " + type.getSimpleName());
    }
}
