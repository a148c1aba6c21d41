// Stand-in for expo-file-system's expo.modules.filesystem.FileSystemPath: a file or directory
// of the new file-system API, named by its URI.
package expo.modules.filesystem;

import android.net.Uri;

public abstract class FileSystemPath {
    public final Uri uri;

    protected FileSystemPath(Uri uri) {
        this.uri = uri;
    }
}
