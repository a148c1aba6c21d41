/*
 * A value object that pairs a class identifier with an array depth. Equality and hashing use both
 * fields, and its text form wraps the class in one Array per level.
 */
package unnamed;

/**
 * A class literal in an annotation argument (kotlin-reflect ClassLiteralValue): the class, and how
 * many array levels wrap it (1 for Array&lt;Foo&gt;::class).
 */
public final class SegmentValue {
    public final ClassId classId;
    public final int arrayNestedness;

    public SegmentValue(ClassId classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SegmentValue)) return false;
        SegmentValue that = (SegmentValue) other;
        return this.arrayNestedness == that.arrayNestedness && this.classId.equals(that.classId);
    }

    @Override
    public int hashCode() {
        // Both fields enter the hash, so values that are equal by equals always share a hash code.
        return this.classId.hashCode() * 31 + this.arrayNestedness;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With depth 2 the loops produce kotlin/Array<kotlin/Array<, then the class id, then >>;
        // depth 0 gives the class id alone.
        for (int i = 0; i < this.arrayNestedness; i++) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.classId);
        for (int i = 0; i < this.arrayNestedness; i++) {
            builder.append('>');
        }
        return builder.toString();
    }
}
