// Stand-in for expo-file-system's RelocationOptions record (the options of File/Directory move and
// copy).
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;

public class RelocationOptions implements Record {
    /** Whether an existing destination is replaced; without it the move fails. */
    public boolean overwrite;

    public boolean getOverwrite() {
        return overwrite;
    }
}
