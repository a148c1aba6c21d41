/*
 * An immutable pair of a variance and a type with value equality; EMPTY holds null for both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KmTypeProjection {
    public final Variance variance;
    public final MetadataType type;

    public KmTypeProjection(Variance variance, MetadataType type) {
        this.variance = variance;
        this.type = type;
    }

    public static final KmTypeProjection EMPTY = new KmTypeProjection(null, null);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KmTypeProjection)) return false;

        KmTypeProjection that = (KmTypeProjection) other;
        // Variance is compared by identity with !=, while type uses null-safe equals.
        if (this.variance != that.variance) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the variance hash plus the type hash, with null counting as 0; for
        // example, EMPTY hashes to 0.
        int result = (this.variance == null ? 0 : this.variance.hashCode()) * 31;
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
