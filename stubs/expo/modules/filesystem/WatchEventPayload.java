// Stand-in for expo-file-system's WatchEventPayload record (one change to a watched path).
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;

public class WatchEventPayload implements Record {
    public WatchEventType type;
    public String path;
    public Boolean isDirectory;
    public Integer nativeEventFlags;
    public String newPath;
    public Boolean newPathIsDirectory;

    public WatchEventType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public Boolean isDirectory() {
        return isDirectory;
    }

    public Integer getNativeEventFlags() {
        return nativeEventFlags;
    }

    public String getNewPath() {
        return newPath;
    }

    public Boolean getNewPathIsDirectory() {
        return newPathIsDirectory;
    }
}
