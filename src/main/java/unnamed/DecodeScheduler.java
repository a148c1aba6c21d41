/*
 * Keeps at most one pending encoded image and hands it to the handler when run is called. update
 * replaces any pending image, so only the newest one survives between runs. run takes the image
 * under the lock and decodes it outside the lock.
 */
package unnamed;

/**
 * Holds the latest encoded image a decoder was given and runs its decode (Fresco JobScheduler).
 */
public final class DecodeScheduler {
    public final BaseFlagHandler handler;
    private Reader pending;
    private int pendingStatus;

    public DecodeScheduler(BaseFlagHandler handler) {
        this.handler = handler;
    }

    /** Keeps the image for the next run if it is worth decoding: the last one, a placeholder, or non-empty. */
    public synchronized boolean update(Reader reader, int status) {
        // Status bits 1 and 4 admit an image even when its reader is null or empty. Status 0 with
        // a 0-byte reader is rejected, and the earlier pending image stays.
        boolean worth = (status & 1) == 1 || (status & 4) == 4 || (reader != null && reader.size() > 0);
        if (!worth) {
            return false;
        }
        pending = reader;
        pendingStatus = status;
        return true;
    }

    /** Decodes the kept image, if any, once. */
    public void run() {
        Reader reader;
        int status;
        synchronized (this) {
            reader = pending;
            status = pendingStatus;
            // Cleared inside the lock, so a second run finds nothing and each image is decoded
            // only once.
            pending = null;
        }
        if (reader != null) {
            // Runs outside the lock, so update can store a newer image while this decode is in
            // progress.
            handler.decode(reader, status);
        }
    }
}
