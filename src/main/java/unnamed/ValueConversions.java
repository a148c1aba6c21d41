/*
 * Forwards a value and its flags unchanged to ModuleConverters.convertWithFlags; the class keeps
 * no state.
 */
package unnamed;

/**
 * A native value of any type as JS receives it (expo's JSTypeConverter.convertToJSValue with the
 * flags of its defaults), through ModuleConverters.
 */
public final class ValueConversions {
    private ValueConversions() {
    }

    public static Object convert(int flags, Object value) {
        return ModuleConverters.convertWithFlags(flags, value);
    }
}
