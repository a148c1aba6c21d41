// Stand-in for expo-file-system's unified file (the java.io.File or SAF document behind a
// FileSystemPath, which FileSystemPath.M() gives): here always a java.io.File.
package expo.modules.filesystem;

import java.io.File;
import java.io.IOException;

import unnamed.MoveRequest;

public class UnifiedFile {
    public final File file;

    public UnifiedFile(File file) {
        this.file = file;
    }

    /** The file-system entry of this file. */
    public Entry entry() {
        return new Entry(file);
    }

    /** Moves this file as the request says; gives the file at its new place. */
    public UnifiedFile relocate(MoveRequest request) throws IOException {
        return new UnifiedFile(request.handler.resolve().prepare(file, request).execute(file));
    }

    /** A file-system entry: where it lies. */
    public static final class Entry {
        private final File location;

        public Entry(File location) {
            this.location = location;
        }

        public File location() {
            return location;
        }
    }
}
