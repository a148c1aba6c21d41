// Stand-in for expo-file-system's WatchOptions record (the options of a path watcher).
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;
import java.util.List;

public class WatchOptions implements Record {
    public Long debounce;
    public List events;

    public Long getDebounce() {
        return debounce;
    }

    public List getEvents() {
        return events;
    }
}
