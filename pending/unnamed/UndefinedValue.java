package unnamed;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * A shared instance standing for an absent value. a() always returns true.
 */
public final class UndefinedValue implements ValueOrUndefined {
    public static final UndefinedValue instance = new UndefinedValue();

    @Override
    public Object b() {
        return ValueOrUndefined.super.b();
    }

    @Override
    public boolean a() {
        return true;
    }
}
