// Stand-in for expo-file-system's WatchEventType (what happened to a watched path), which JS gets as
// its value.
package expo.modules.filesystem;

public enum WatchEventType {
    CREATED("created"),
    MODIFIED("modified"),
    DELETED("deleted"),
    RENAMED("renamed");

    public final String value;

    WatchEventType(String value) {
        this.value = value;
    }
}
