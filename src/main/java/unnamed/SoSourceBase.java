/*
 * Unpacks a source's native libraries into a directory named after the source under the app's data
 * directory. Subclasses supply the name and the Unpacker; prepare lists the libraries, writes them
 * out and closes the unpacker.
 */
package unnamed;

import android.content.Context;

import com.facebook.soloader.Unpacker;

import java.io.File;
import java.io.IOException;

/**
 * A SoLoader source whose native libraries are unpacked into a directory of the app's data folder
 * before they are loaded (SoLoader's UnpackingSoSource).
 */
public abstract class SoSourceBase {
    public final Context context;
    public final File soDirectory;
    public final boolean resolveDependencies;

    public SoSourceBase(Context context, String name, boolean resolveDependencies) {
        this.context = context;
        // The directory is fixed at construction as the data directory joined with name; it is not
        // created here.
        this.soDirectory = new File(context.getApplicationInfo().dataDir, name);
        this.resolveDependencies = resolveDependencies;
    }

    /** The source's name. */
    public abstract String getName();

    /** A new unpacker of this source's libraries. */
    public abstract Unpacker makeUnpacker() throws IOException;

    /** Unpacks the libraries into soDirectory and returns them. */
    public SoUnit[] prepare() throws IOException {
        // try-with-resources closes the unpacker even when unpacking throws; the IOException then
        // propagates and no list is returned.
        try (Unpacker unpacker = makeUnpacker()) {
            // The library list is taken before unpack writes the files.
            SoUnit[] units = unpacker.getDsos();
            unpacker.unpack(soDirectory);
            return units;
        }
    }
}
