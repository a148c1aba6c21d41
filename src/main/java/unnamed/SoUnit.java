/*
 * An immutable pair of a library file name and its hash; toString prints both, so name "a.so" with
 * hash "h1" gives "a.so (h1)".
 */
package unnamed;

/**
 * One native library that a SoLoader source provides (SoLoader's Dso): its file name and a hash
 * that tells whether an unpacked copy is still current.
 */
public final class SoUnit {
    public final String name;
    public final String hash;

    public SoUnit(String name, String hash) {
        this.name = name;
        this.hash = hash;
    }

    @Override
    public String toString() {
        return name + " (" + hash + ")";
    }
}
