/*
 * A move is a chain: the handler resolves a Strategy, whose prepare picks the target file and
 * enforces the overwrite flag, and the resulting Operation's execute does the move. prepare only
 * checks; execute, run later, itself never looks at overwrite, deleting whatever is at the target
 * before renaming or copying.
 */
package unnamed;

import expo.modules.filesystem.UnifiedFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;

/**
 * One move of a file or directory in expo-file-system: to destination, or into it when it is a
 * directory; an existing target is replaced only with overwrite.
 */
public final class MoveRequest {
    public final UnifiedFile destination;
    public final boolean overwrite;
    public final boolean isDirectory;
    /**
     * Each request gets its own Handler.
     */
    public final Handler handler = new Handler();

    public MoveRequest(UnifiedFile destination, boolean overwrite, boolean isDirectory) {
        this.destination = destination;
        this.overwrite = overwrite;
        this.isDirectory = isDirectory;
    }

    /** Gives the way a move is done. */
    public static final class Handler {
        public Strategy resolve() {
            // A fresh Strategy is returned on every call; it holds no state.
            return new Strategy();
        }
    }

    /** Works out the target of a move and checks it against the overwrite rule. */
    public static final class Strategy {
        public Operation prepare(File source, MoveRequest request) throws IOException {
            // For example, source /a/photo.jpg with destination /b gives /b/photo.jpg when
            // isDirectory is true, and /b itself when it is false; the flag is not checked against
            // the disk.
            File target = request.isDirectory ? new File(request.destination.file, source.getName()) : request.destination.file;
            // With overwrite false, an existing target, whether file or directory, fails before
            // anything is touched.
            if (target.exists() && !request.overwrite) {
                throw new FileAlreadyExistsException(target.getPath(), null, "Destination already exists");
            }
            return new Operation(target);
        }
    }

    /** A prepared move to target: a rename, or a copy and delete when renaming fails. */
    public static final class Operation {
        public final File target;

        public Operation(File target) {
            this.target = target;
        }

        /** Moves location to the target, replacing what is there; gives the target. */
        public File execute(File location) throws IOException {
            // The source is checked before the target is deleted, so a missing source never costs
            // the old target.
            if (!location.exists()) {
                throw new IOException("Source does not exist: " + location);
            }
            // deleteRecursively removes whole trees; when it returns false, part of the old target
            // may already be gone.
            if (target.exists() && !FilesKt.deleteRecursively(target)) {
                throw new IOException("Could not replace " + target);
            }
            File parent = target.getParentFile();
            // mkdirs creates the whole missing chain; a null parent, as for a single relative
            // name, needs none.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Could not create " + parent);
            }
            // A rename fails across file systems; then the entry is copied and the source deleted.
            if (!location.renameTo(target)
                    && !(FilesKt.copyRecursively(location, target, false, (file, error) -> OnErrorAction.TERMINATE)
                            && FilesKt.deleteRecursively(location))) {
                // Reached when the rename fails and then either the copy fails, stopping at its
                // first error, or deleting the source after a full copy fails; in that last case
                // the target already holds the copy.
                throw new IOException("Could not move " + location + " to " + target);
            }
            return target;
        }
    }
}
