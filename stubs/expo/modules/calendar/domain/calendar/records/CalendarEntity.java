// Stand-in for expo-calendar's CalendarEntity record (a calendar as JS gets it).
package expo.modules.calendar.domain.calendar.records;

import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;
import java.util.List;

public class CalendarEntity implements Record {
    @Field public String id;
    @Field public String title;
    @Field public Boolean isPrimary;
    @Field public List allowedAvailabilities;
    @Field public String name;
    @Field public String color;
    @Field public String ownerAccount;
    @Field public String timeZone;
    @Field public List allowedReminders;
    @Field public List allowedAttendeeTypes;
    @Field public Boolean isVisible;
    @Field public Boolean isSynced;
    @Field public CalendarAccessLevel accessLevel;
    @Field public Boolean allowsModifications;
    @Field public CalendarSource source;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isPrimary() {
        return isPrimary;
    }

    public List getAllowedAvailabilities() {
        return allowedAvailabilities;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public List getAllowedReminders() {
        return allowedReminders;
    }

    public List getAllowedAttendeeTypes() {
        return allowedAttendeeTypes;
    }

    public Boolean isVisible() {
        return isVisible;
    }

    public Boolean isSynced() {
        return isSynced;
    }

    public CalendarAccessLevel getAccessLevel() {
        return accessLevel;
    }

    public Boolean getAllowsModifications() {
        return allowsModifications;
    }

    public CalendarSource getSource() {
        return source;
    }
}
