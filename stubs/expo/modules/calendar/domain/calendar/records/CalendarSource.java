// Stand-in for expo-calendar's CalendarSource record (the account a calendar belongs to).
package expo.modules.calendar.domain.calendar.records;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class CalendarSource implements Record {
    @Field public String id;
    @Field public String type;
    @Field public String name;
    @Field public Boolean isLocalAccount;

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
