// Stand-in for expo-calendar's NewCalendarInput record (a calendar that JS creates).
package expo.modules.calendar.domain.calendar.records.input;

import android.content.ContentValues;
import android.provider.CalendarContract;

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

    /** The calendars-table columns of a new calendar; the lists go in as comma-separated values. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, name);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, title);
        values.put(CalendarContract.Calendars.VISIBLE, Boolean.FALSE.equals(isVisible) ? 0 : 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, Boolean.FALSE.equals(isSynced) ? 0 : 1);
        values.put(CalendarContract.Calendars.IS_PRIMARY, Boolean.TRUE.equals(isPrimary) ? 1 : 0);
        if (color != null) {
            values.put(CalendarContract.Calendars.CALENDAR_COLOR, color);
        }
        if (ownerAccount != null) {
            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ownerAccount);
        }
        if (timeZone != null) {
            values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone);
        }
        if (accessLevel != null) {
            values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, accessLevelValue(accessLevel));
        }
        if (allowedReminders != null) {
            values.put(CalendarContract.Calendars.ALLOWED_REMINDERS, join(allowedReminders));
        }
        if (allowedAvailabilities != null) {
            values.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, join(allowedAvailabilities));
        }
        if (allowedAttendeeTypes != null) {
            values.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, join(allowedAttendeeTypes));
        }
        return values;
    }

    /** The provider's number for an access level (CAL_ACCESS_*). */
    private static int accessLevelValue(CalendarAccessLevel level) {
        switch (level) {
            case FREEBUSY: return CalendarContract.Calendars.CAL_ACCESS_FREEBUSY;
            case READ: return CalendarContract.Calendars.CAL_ACCESS_READ;
            case RESPOND: return CalendarContract.Calendars.CAL_ACCESS_RESPOND;
            case OVERRIDE: return CalendarContract.Calendars.CAL_ACCESS_OVERRIDE;
            case CONTRIBUTOR: return CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR;
            case EDITOR: return CalendarContract.Calendars.CAL_ACCESS_EDITOR;
            case OWNER: return CalendarContract.Calendars.CAL_ACCESS_OWNER;
            case ROOT: return CalendarContract.Calendars.CAL_ACCESS_ROOT;
            default: return CalendarContract.Calendars.CAL_ACCESS_NONE;
        }
    }

    /** An enum list as the provider keeps it: the provider's numbers, comma-separated. */
    private static String join(List values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(value instanceof Enum ? String.valueOf(providerValue(((Enum) value).name())) : String.valueOf(value));
        }
        return joined.toString();
    }

    /** The provider's number of an alarm method, availability or attendee type constant. */
    private static int providerValue(String name) {
        switch (name) {
            case "ALERT": return CalendarContract.Reminders.METHOD_ALERT;
            case "EMAIL": return CalendarContract.Reminders.METHOD_EMAIL;
            case "SMS": return CalendarContract.Reminders.METHOD_SMS;
            case "ALARM": return CalendarContract.Reminders.METHOD_ALARM;
            case "BUSY": return CalendarContract.Events.AVAILABILITY_BUSY;
            case "FREE": return CalendarContract.Events.AVAILABILITY_FREE;
            case "TENTATIVE": return CalendarContract.Events.AVAILABILITY_TENTATIVE;
            case "REQUIRED": return CalendarContract.Attendees.TYPE_REQUIRED;
            case "OPTIONAL": return CalendarContract.Attendees.TYPE_OPTIONAL;
            case "RESOURCE": return CalendarContract.Attendees.TYPE_RESOURCE;
            default: return 0;
        }
    }
}
