// Stand-in for expo-calendar's CalendarSource record (the account a calendar belongs to).
package expo.modules.calendar.domain.calendar.records;

import expo.modules.kotlin.records.Record;

public class CalendarSource implements Record {
    public String id;
    public String type;
    public String name;
    public Boolean isLocalAccount;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Boolean isLocalAccount() {
        return isLocalAccount;
    }
}
