package unnamed;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * A shared instance standing for an absent value. isUndefined() always returns true.
 */
public final class UndefinedValue implements ValueOrUndefined {
    public static final UndefinedValue instance = new UndefinedValue();

    @Override
    public Object getOptional() {
        return ValueOrUndefined.super.getOptional();
    }

    @Override
    public boolean isUndefined() {
        return true;
    }
}
