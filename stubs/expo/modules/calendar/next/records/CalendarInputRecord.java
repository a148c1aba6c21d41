// Stand-in for expo-calendar's CalendarInputRecord (next API: a calendar that JS creates).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;
import java.util.List;

public class CalendarInputRecord implements Record {
    private String title;
    public String name;
    public Source source;
    public Integer color;
    public Boolean isVisible;
    public Boolean isSynced;
    public String timeZone;
    public Boolean isPrimary;
    public Boolean allowsModifications;
    public List<String> allowedAvailabilities;
    public List<AlarmMethod> allowedReminders;
    public List<AttendeeType> allowedAttendeeTypes;
    private String ownerAccount;
    public CalendarAccessLevel accessLevel;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public Source getSource() {
        return source;
    }

    public Integer getColor() {
        return color;
    }

    public Boolean isVisible() {
        return isVisible;
    }

    public Boolean isSynced() {
        return isSynced;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Boolean isPrimary() {
        return isPrimary;
    }

    public Boolean getAllowsModifications() {
        return allowsModifications;
    }

    public List<String> getAllowedAvailabilities() {
        return allowedAvailabilities;
    }

    public List<AlarmMethod> getAllowedReminders() {
        return allowedReminders;
    }

    public List<AttendeeType> getAllowedAttendeeTypes() {
        return allowedAttendeeTypes;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public CalendarAccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }
}
