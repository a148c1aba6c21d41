package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * A SoLoader source whose native libraries are unpacked into a directory of the app's data folder
 * before they are loaded (SoLoader's UnpackingSoSource). b() is its name, g() makes its unpacker.
 */
public abstract class SoSourceBase {
    public final Context context;
    public final File soDirectory;
    public final boolean resolveDependencies;

    public SoSourceBase(Context context, String name, boolean resolveDependencies) {
        this.context = context;
        this.soDirectory = new File(context.getApplicationInfo().dataDir, name);
        this.resolveDependencies = resolveDependencies;
    }

    /** The source's name (getName). */
    public abstract String b();

    /** A new unpacker of this source's libraries (makeUnpacker). */
    public abstract com.facebook.soloader.e g() throws IOException;

    /** Unpacks the libraries into soDirectory and returns them. */
    public SoUnit[] prepare() throws IOException {
        try (com.facebook.soloader.e unpacker = g()) {
            SoUnit[] units = unpacker.j();
            unpacker.m(soDirectory);
            return units;
        }
    }
}
