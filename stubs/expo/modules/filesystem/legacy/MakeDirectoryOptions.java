// Stand-in for expo-file-system's legacy MakeDirectoryOptions record.
package expo.modules.filesystem.legacy;

import expo.modules.kotlin.records.Record;

public class MakeDirectoryOptions implements Record {
    public Boolean intermediates;

    public Boolean getIntermediates() {
        return intermediates;
    }
}
