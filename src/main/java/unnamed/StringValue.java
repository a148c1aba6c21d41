/*
 * Wraps one String as an annotation argument, with value equality: two instances are equal when
 * their strings are. toString gives, for example, StringValue(value=abc).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An annotation argument that is a String (kotlinx-metadata KmAnnotationArgument.StringValue).
 */
public final class StringValue extends ValueHolder {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // areEqual compares with equals and treats two nulls as equal.
        return this == other || (other instanceof StringValue && Intrinsics.areEqual(this.value, ((StringValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StringValue(value=" + getValue() + ')';
    }
}
