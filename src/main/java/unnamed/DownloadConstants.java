/*
 * A holder for shared constant strings; its private constructor blocks instances.
 */
package unnamed;

/**
 * Constants of the legacy file-system downloads.
 */
public final class DownloadConstants {
    /** The log tag, and the error code of a failed download. */
    public static final String TAG = "ExponentFileSystem";

    private DownloadConstants() {
    }
}
