/*
 * Names the kinds of memory-pressure and app-visibility signals, from heap and system-memory
 * levels to backgrounding and hidden system UI.
 */
package unnamed;

public enum MemoryPressureEvent {
    OnCloseToDalvikHeapLimit,
    OnSystemMemoryCriticallyLowWhileAppInForeground,
    OnSystemLowMemoryWhileAppInForeground,
    OnSystemLowMemoryWhileAppInBackgroundLowSeverity,
    OnSystemModerateMemory,
    OnAppBackgrounded,
    OnJavaMemoryRed,
    OnJavaMemoryYellow,
    OnSystemMemoryRed,
    OnSystemMemoryYellow,
    OnAddressSpaceMemoryRed,
    OnSystemUiHidden,
}
