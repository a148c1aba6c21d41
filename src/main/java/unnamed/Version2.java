/*
 * Holds an immutable major.minor.patch triple with value equality, a 31-based hash and a dotted
 * string form.
 */
package unnamed;

public final class Version2 {
    public final int major;
    public final int minor;
    public final int patch;

    public Version2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version2)) {
            return false;
        }
        Version2 version = (Version2) obj;
        // All three parts must match, so 1.2.0 and 1.2 built as (1, 2, 0) are the only equal pair.
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    public final int hashCode() {
        // The hash starts from the major part times 31, folds in minor through
        // HashBuilder.combine, and adds patch last.
        return Integer.hashCode(this.patch) + HashBuilder.combine(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    public final String toString() {
        // No padding or prefix is added, so (1, 2, 3) prints as "1.2.3" and a negative part keeps
        // its minus sign.
        return this.major + "." + this.minor + "." + this.patch;
    }
}
