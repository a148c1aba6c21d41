/*
 * Names a type alias by a non-null string; the constructor's getClass call rejects null. Two
 * TypeAlias objects are equal exactly when their names are equal, and the hash is the name's hash,
 * so equals and hashCode stay consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAlias extends ClassifierBase {
    public final String name;

    public TypeAlias(String str) {
        super();
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TypeAlias)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((TypeAlias) obj).name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("TypeAlias(name="), this.name, ')');
    }
}
