// Stand-in for expo-file-system's expo.modules.filesystem.FileSystemPath: a file or directory
// of the new file-system API, named by its URI.
package expo.modules.filesystem;

import android.net.Uri;

import java.io.File;

public abstract class FileSystemPath {
    /** Where the path is; a move points it at the new place. */
    public Uri uri;

    protected FileSystemPath(Uri uri) {
        this.uri = uri;
    }

    /** The file behind this path (minified name). */
    public UnifiedFile M() {
        return new UnifiedFile(new File(uri.getPath()));
    }
}
