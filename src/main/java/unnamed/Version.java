/*
 * A three-part version number with field-by-field equality and a hash built from the same three
 * fields. toString leaves out a zero patch, so Version(2, 5, 0) prints "2.5" and Version(2, 5, 1)
 * prints "2.5.1".
 */
package unnamed;

public final class Version {
    /**
     * DEFAULT uses 256 for every part and prints as "256.256.256".
     */
    public static final Version DEFAULT = new Version(256, 256, 256);
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Version)) {
            return false;
        }
        if (this.major != ((Version)object).major) {
            return false;
        }
        if (this.minor != ((Version)object).minor) {
            return false;
        }
        return this.patch == ((Version)object).patch;
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.major);
        return Integer.hashCode(this.patch) + HashBuilder.combine(this.minor, hash * 31, 31);
    }

    public final String toString() {
        int major = this.major;
        int minor = this.minor;
        int patch = this.patch;
        // A zero patch drops the third part, so Version(1, 0, 0) prints "1.0", the same text a
        // two-part version would give.
        if (patch == 0) {
            return major + "." + minor;
        }
        return major + "." + minor + "." + patch;
    }
}
