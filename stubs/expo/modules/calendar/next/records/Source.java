// Stand-in for expo-calendar's Source record (next API: the account a calendar belongs to).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class Source implements Record {
    @Field public String id;
    @Field public String type;
    @Field public String name;
    @Field public boolean isLocalAccount;

    public Source() {
    }

    public Source(String id, String type, String name, boolean isLocalAccount) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.isLocalAccount = isLocalAccount;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isLocalAccount() {
        return isLocalAccount;
    }
}
