/*
 * An immutable pair of fields compared by both, with equals, hashCode and toString shaped like
 * those of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An annotation argument that is an array class literal such as Array&lt;String&gt;::class
 * (kotlinx-metadata KmAnnotationArgument.ArrayKClassValue): the element class and the number of
 * array dimensions.
 */
public final class ArrayKClassValue extends ArgumentValue {
    public final String className;
    public final int arrayDimensionCount;

    public ArrayKClassValue(String className, int arrayDimensionCount) {
        this.className = className;
        this.arrayDimensionCount = arrayDimensionCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArrayKClassValue)) return false;
        ArrayKClassValue that = (ArrayKClassValue) other;
        // areEqual compares the class names with equals and treats two nulls as equal; the
        // dimension counts must match exactly.
        return Intrinsics.areEqual(this.className, that.className) && this.arrayDimensionCount == that.arrayDimensionCount;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal values hash alike: a name hash h with 2
        // dimensions gives 31h + 2.
        return this.className.hashCode() * 31 + this.arrayDimensionCount;
    }

    @Override
    public String toString() {
        return "ArrayKClassValue(className=" + this.className + ", arrayDimensionCount=" + this.arrayDimensionCount + ')';
    }
}
