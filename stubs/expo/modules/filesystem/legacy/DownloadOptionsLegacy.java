// Stand-in for expo-file-system's legacy DownloadOptionsLegacy record (downloadAsync options).
package expo.modules.filesystem.legacy;

import expo.modules.kotlin.records.Record;

import java.util.Map;

public class DownloadOptionsLegacy implements Record {
    public boolean md5;
    public Map<String, String> headers;

    public boolean getMd5() {
        return md5;
    }
}
