package unnamed;

import android.util.Base64;

import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.types.Either;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the content of a File.write call: a string (UTF-8, or base64 decoded to bytes) or a
 * byte array, replacing the file's content or appended to it.
 */
public final class FileWriter {
    public static void write(FileWriter writer, FileSystemFile file, Either content, WriteOptions options) {
        // Bytes are taken as the Either converted them (its second type), text as JS passed it.
        Object value = content.bareValue instanceof String ? content.bareValue : ((ConvertedValue) content.deferredValue.get(1)).value;
        byte[] bytes;
        // Bytes are written as they are, and the encoding option applies only to strings.
        if (value instanceof byte[]) {
            bytes = (byte[]) value;
        } else if (options != null && "base64".equals(options.encoding)) {
            bytes = Base64.decode((String) value, Base64.DEFAULT);
        } else {
            // With no options, or any encoding other than base64, text is written as UTF-8, e.g.
            // "hé" becomes 3 bytes.
            bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        // Opening in non-append mode truncates the file first; with append the bytes go after its
        // current end.
        try (FileOutputStream output = new FileOutputStream(file.uri.getPath(), options != null && options.append)) {
            output.write(bytes);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so a failed open or write reaches the caller
            // of write.
            throw new UncheckedIOException(e);
        }
    }
}
