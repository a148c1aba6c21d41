// Stand-in for expo-calendar's CalendarEntity record (a calendar as JS gets it).
package expo.modules.calendar.domain.calendar.records;

import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.kotlin.records.Record;
import java.util.List;

public class CalendarEntity implements Record {
    public String id;
    public String title;
    public Boolean isPrimary;
    public List allowedAvailabilities;
    public String name;
    public String color;
    public String ownerAccount;
    public String timeZone;
    public List allowedReminders;
    public List allowedAttendeeTypes;
    public Boolean isVisible;
    public Boolean isSynced;
    public CalendarAccessLevel accessLevel;
    public Boolean allowsModifications;
    public CalendarSource source;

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
