/*
 * Two static sources: a custom map filled once in the static initializer, and the platform
 * MimeTypeMap singleton captured when the class loads.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Where MIME types of file extensions come from: types the platform map lacks, then the platform map.
 */
public final class MimeTypeSources {
    public static final Map<String, String> customTypes = new HashMap<>();
    public static final MimeTypeMap systemMap = MimeTypeMap.getSingleton();

    static {
        // Keys are lowercase extensions without the dot; HashMap lookups are case-sensitive.
        customTypes.put("heif", "image/heif");
        customTypes.put("heic", "image/heic");
    }
}
