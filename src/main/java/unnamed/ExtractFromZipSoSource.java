/*
 * Lets SoLoader load native libraries stored inside a zip file. The constructor records the zip
 * file and the entry pattern, getName reports a fixed type name, and makeUnpacker hands this
 * object to a ZipUnpacker for the extraction.
 */
package unnamed;

import android.content.Context;

import com.facebook.soloader.Unpacker;
import com.facebook.soloader.ZipUnpacker;

import java.io.File;
import java.io.IOException;

/**
 * A SoLoader source that extracts native libraries from a zip file such as the APK (SoLoader's
 * ExtractFromZipSoSource). The pattern's group 1 is the
 * ABI and group 2 the library's file name, e.g. "lib/([^/]+)/([^/]+\\.so)".
 */
public class ExtractFromZipSoSource extends SoSourceBase {
    public final File zipFile;
    public final String zipSearchPattern;

    public ExtractFromZipSoSource(Context context, String name, File zipFile, String zipSearchPattern) {
        super(context, name, true);
        this.zipFile = zipFile;
        this.zipSearchPattern = zipSearchPattern;
    }

    @Override
    public String getName() {
        // The name is fixed and the same for every instance, whatever name was passed to the
        // constructor.
        return "ExtractFromZipSoSource";
    }

    @Override
    public Unpacker makeUnpacker() throws IOException {
        return new ZipUnpacker(this, this);
    }
}
