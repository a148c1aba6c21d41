// Stand-in for expo-file-system's WatchEventType (what happened to a watched path).
package expo.modules.filesystem;

public enum WatchEventType {
    CREATED,
    MODIFIED,
    DELETED,
    RENAMED
}
