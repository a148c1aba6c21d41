/*
 * Holds only a static initializer, which runs once when the class is first initialized. It builds
 * a set from four memory pressure events in array order plus OnCloseToDalvikHeapLimit, five
 * distinct values in all.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class MemoryEventConfig {
    static {
        MemoryPressureEvent[] events = new MemoryPressureEvent[4];
        events[0] = MemoryPressureEvent.OnAppBackgrounded;
        events[1] = MemoryPressureEvent.OnSystemMemoryCriticallyLowWhileAppInForeground;
        events[2] = MemoryPressureEvent.OnSystemLowMemoryWhileAppInForeground;
        events[3] = MemoryPressureEvent.OnSystemLowMemoryWhileAppInBackgroundLowSeverity;
        SetsKt.plus(ArraysKt.toSet(events), MemoryPressureEvent.OnCloseToDalvikHeapLimit);
    }
}
