/*
 * Gathers everything one download-to-file needs into final fields, so the code that writes the
 * file and settles the promise reads one object.
 */
package unnamed;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;

import java.io.File;

/**
 * One legacy download to a file: its options, the HTTP request, the target file, whether to
 * append to it (a resumed download) and the promise to settle.
 */
public final class DownloadTask {
    public final DownloadOptionsLegacy options;
    public final DownloadRequest request;
    public final File file;
    /**
     * When true, new bytes go after the file's existing contents instead of replacing them.
     */
    public final boolean append;
    public final BooleanConsumer promise;

    public DownloadTask(DownloadOptionsLegacy options, DownloadRequest request, File file, boolean append, BooleanConsumer promise) {
        this.options = options;
        this.request = request;
        this.file = file;
        this.append = append;
        this.promise = promise;
    }
}
