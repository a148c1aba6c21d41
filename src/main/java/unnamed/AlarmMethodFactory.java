/*
 * A static lookup from the integer method code stored with a reminder to AlarmMethod. Unknown
 * codes, negative ones included, fall back to AlarmMethod.DEFAULT rather than failing, so this
 * lookup never throws.
 */
package unnamed;

import expo.modules.calendar.domain.event.enums.AlarmMethod;

/**
 * Maps a calendar reminder method (CalendarContract.Reminders.METHOD) to expo-calendar's
 * AlarmMethod (AlarmMethod.Companion).
 */
public final class AlarmMethodFactory {
    /** 1 alert, 2 email, 3 SMS, 4 alarm; 0 and anything else default. */
    public static AlarmMethod fromId(int method) {
        switch (method) {
            case 1: return AlarmMethod.ALERT;
            case 2: return AlarmMethod.EMAIL;
            case 3: return AlarmMethod.SMS;
            case 4: return AlarmMethod.ALARM;
            default: return AlarmMethod.DEFAULT;
        }
    }
}
