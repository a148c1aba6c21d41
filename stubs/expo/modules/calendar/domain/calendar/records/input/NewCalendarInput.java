// Stand-in for expo-calendar's NewCalendarInput record (a calendar that JS creates).
package expo.modules.calendar.domain.calendar.records.input;

import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.calendar.domain.calendar.records.CalendarSource;
import expo.modules.kotlin.records.Record;
import java.util.List;

public class NewCalendarInput implements Record {
    public String name;
    public String title;
    public CalendarSource source;
    public Integer color;
    public String ownerAccount;
    public CalendarAccessLevel accessLevel;
    public Boolean isPrimary;
    public List allowedAvailabilities;
    public String timeZone;
    public List allowedReminders;
    public List allowedAttendeeTypes;
    public Boolean isVisible;
    public Boolean isSynced;
    public Boolean allowsModifications;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public CalendarSource getSource() {
        return source;
    }

    public Integer getColor() {
        return color;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public CalendarAccessLevel getAccessLevel() {
        return accessLevel;
    }

    public Boolean isPrimary() {
        return isPrimary;
    }

    public List getAllowedAvailabilities() {
        return allowedAvailabilities;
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

    public Boolean getAllowsModifications() {
        return allowsModifications;
    }
}
