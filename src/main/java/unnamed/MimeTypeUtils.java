/*
 * Resolves a MIME type from the extension of a file path. It tries the custom table first, then
 * the system map, then two built-in entries for mkv and glb. A path with no usable extension gives
 * null.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class MimeTypeUtils {
    public static final Map<String, String> MIME_TYPE_OVERRIDES = MapsKt.mapOf(new Pair[]{new Pair<String, String>("mkv", "video/x-matroska"), new Pair<String, String>("glb", "model/gltf-binary")});

    public static final String getMimeTypeFromPath(String path) {
        String extension;
        int dotIndex = path.lastIndexOf('.');
        // A path with no dot, or one ending in a dot such as "file.", has no extension and returns
        // null.
        if (dotIndex >= 0 && dotIndex != path.length() - 1) {
            extension = path.substring(dotIndex + 1);
        } else {
            extension = null;
        }
        if (extension != null) {
            // Locale.US keeps the lowercasing the same on every device locale, so "MKV" always
            // becomes "mkv" before the lookups.
            String lowercase = extension.toLowerCase(Locale.US);
            String mimeType = (String) MimeTypeSources.customTypes.get(lowercase);
            if (mimeType == null) {
                mimeType = MimeTypeSources.systemMap.getMimeTypeFromExtension(lowercase);
            }
            if (mimeType == null) {
                return MIME_TYPE_OVERRIDES.get(lowercase);
            }
            return mimeType;
        }
        return null;
    }
}
