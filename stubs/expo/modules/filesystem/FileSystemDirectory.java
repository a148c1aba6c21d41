// Stand-in for expo-file-system's expo.modules.filesystem.FileSystemDirectory: a directory of the
// new file-system API (the int is Kotlin's default-argument mask).
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemDirectory extends FileSystemPath {
    public FileSystemDirectory(Uri uri, int defaults) {
        super(uri);
    }
}
