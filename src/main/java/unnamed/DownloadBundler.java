/*
 * Static helpers that shape a finished download's result: translateHeaders flattens a header map
 * into a Bundle, and computeMd5 streams the saved file through MessageDigest.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

/**
 * The result helpers of the legacy file-system downloads: response headers as a JS map and the
 * MD5 of the downloaded file.
 */
public final class DownloadBundler {
    /** The headers, each name with its values joined by ", ". */
    public static Bundle translateHeaders(DownloadBundler bundler, Map<String, List<String>> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            // Entries with a null name are left out, and a name with the values a and b becomes
            // "a, b".
            if (header.getKey() != null) {
                bundle.putString(header.getKey(), String.join(", ", header.getValue()));
            }
        }
        return bundle;
    }

    /** The file's MD5 as lower-case hex. */
    public static String computeMd5(DownloadBundler bundler, File file) throws IOException {
        MessageDigest digest;
        try {
            // Every Java platform must provide MD5, so this checked exception is rethrown
            // unchecked.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Reads the file in 8 KB chunks so it is never held whole in memory; the stream is closed
        // even if a read fails.
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x prints a Byte as unsigned with two digits: byte -85 gives ab, and 5 gives 05.
            // The 16 digest bytes make 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
