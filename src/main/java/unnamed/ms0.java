package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * A SoLoader source that extracts native libraries from a zip file such as the APK (SoLoader's
 * ExtractFromZipSoSource; the files call it by its minified name). The pattern's group 1 is the
 * ABI and group 2 the library's file name, e.g. "lib/([^/]+)/([^/]+\\.so)".
 */
public class ms0 extends SoSourceBase {
    public final File zipFile;
    public final String zipSearchPattern;

    public ms0(Context context, String name, File zipFile, String zipSearchPattern) {
        super(context, name, true);
        this.zipFile = zipFile;
        this.zipSearchPattern = zipSearchPattern;
    }

    @Override
    public String b() {
        return "ExtractFromZipSoSource";
    }

    @Override
    public com.facebook.soloader.e g() throws IOException {
        return new com.facebook.soloader.c(this, this);
    }
}
