/*
 * A value object wrapping a class name. Two instances are equal when their names are equal, and
 * the hash comes from the name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KClassValue extends ArgumentValue {
    public final String className;

    public KClassValue(String className) {
        super();
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KClassValue)) return false;

        KClassValue that = (KClassValue) other;
        // Intrinsics.areEqual compares by content, with null equal only to null.
        if (Intrinsics.areEqual(this.className, that.className)) return true;

        return false;
    }

    @Override
    public int hashCode() {
        return this.className.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("KClassValue("), this.className, ')');
    }
}
