/*
 * The present case of an optional JS field: isUndefined is always false, and getOptional returns
 * the stored value, which may be null.
 */
package unnamed;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * A record field that JS gave, possibly as null (ValueOrUndefined's defined form).
 */
public final class DefinedValue<T> implements ValueOrUndefined<T> {
    public final T value;

    public DefinedValue(T value) {
        this.value = value;
    }

    @Override
    public boolean isUndefined() {
        return false;
    }

    @Override
    public T getOptional() {
        // Null means JS sent null explicitly; DatePatch turns that into a cleared column.
        return value;
    }
}
