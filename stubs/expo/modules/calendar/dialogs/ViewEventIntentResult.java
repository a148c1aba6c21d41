// Stand-in for expo-calendar's ViewEventIntentResult record (what JS gets after the system calendar
// showed an event).
package expo.modules.calendar.dialogs;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class ViewEventIntentResult implements Record {
    @Field public String action = "done";

    public String getAction() {
        return action;
    }
}
