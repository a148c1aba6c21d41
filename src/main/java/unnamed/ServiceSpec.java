/*
 * Maps string keys to files inside one fixed directory; fileFor only builds a path and never
 * touches the disk.
 */
package unnamed;

import java.io.File;

/**
 * A disk cache of encoded images in one directory, one file per key (Fresco FileCache).
 */
public final class ServiceSpec {
    public final File directory;

    public ServiceSpec(File directory) {
        this.directory = directory;
    }

    /** The file that holds the key's bytes; the key is hashed so any string is a valid name. */
    public File fileFor(String key) {
        // The name joins the hex hash and the key length: key "ab" has hashCode 3105, which is c21
        // in hex, giving "c21_2.cnt".
        return new File(directory, Integer.toHexString(key.hashCode()) + "_" + key.length() + ".cnt");
    }
}
