// Stand-in for expo-file-system's FileSystemFileHandle: an open file of the new file-system API,
// read and written at its current offset.
package expo.modules.filesystem;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

public class FileSystemFileHandle {
    public final RandomAccessFile file;

    public FileSystemFileHandle(FileSystemFile file) throws IOException {
        this.file = new RandomAccessFile(file.uri.getPath(), "rw");
    }

    /** Writes the bytes at the current offset and moves past them. */
    public void write(byte[] bytes) {
        try {
            file.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
