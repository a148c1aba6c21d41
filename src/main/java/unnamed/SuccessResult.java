/*
 * Holds the picked paths in the list given to it; the list is stored as passed, not copied.
 */
package unnamed;

import java.util.List;

/**
 * The picker returned: the files or directory picked.
 */
public final class SuccessResult {
    public final List paths;

    public SuccessResult(List paths) {
        this.paths = paths;
    }
}
