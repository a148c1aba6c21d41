/*
 * A value object for one enum entry argument: equality, hash and text all use exactly the two
 * names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An annotation argument that is an enum entry (kotlinx-metadata KmAnnotationArgument.EnumValue):
 * the enum class name and the entry name.
 */
public final class EnumEntryValue extends ArgumentValue {
    public final String enumClassName;
    public final String enumEntryName;

    public EnumEntryValue(String enumClassName, String enumEntryName) {
        this.enumClassName = enumClassName;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnumEntryValue)) return false;
        EnumEntryValue that = (EnumEntryValue) other;
        // Intrinsics.areEqual counts two nulls as equal, but for matching objects this agrees with
        // hashCode only when both names are non-null.
        return Intrinsics.areEqual(this.enumClassName, that.enumClassName) && Intrinsics.areEqual(this.enumEntryName, that.enumEntryName);
    }

    @Override
    public int hashCode() {
        // Needs both names non-null. For example, the names "A" and "B" give 65 * 31 + 66 = 2081.
        return this.enumClassName.hashCode() * 31 + this.enumEntryName.hashCode();
    }

    @Override
    public String toString() {
        return "EnumValue(enumClassName=" + this.enumClassName + ", enumEntryName=" + this.enumEntryName + ')';
    }
}
