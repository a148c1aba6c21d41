// Stand-in for expo-file-system's WatchEventPayload record (one change to a watched path).
package expo.modules.filesystem;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class WatchEventPayload implements Record {
    @Field
    public WatchEventType type;
    @Field
    public String path;
    @Field
    public Boolean isDirectory;
    @Field
    public Integer nativeEventFlags;
    @Field
    public String newPath;
    @Field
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
