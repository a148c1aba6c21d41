// Stand-in for expo-location's BackgroundTaskStatus record (next API: the state of the background
// location task).
package expo.modules.location.next;

import expo.modules.kotlin.records.Record;

public class BackgroundTaskStatus implements Record {
    public Boolean isRegistered;
    public Boolean isRunning;
    public String lastError;
    public Double lastFixAt;

    public Boolean isRegistered() {
        return isRegistered;
    }

    public Boolean isRunning() {
        return isRunning;
    }

    public String getLastError() {
        return lastError;
    }

    public Double getLastFixAt() {
        return lastFixAt;
    }
}
