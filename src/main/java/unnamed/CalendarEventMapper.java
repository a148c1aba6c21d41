/*
 * Converts between app-side values and calendar records: it builds NameAndSignature entries, maps
 * scroll event kinds to event-name strings, and translates alarms in both directions. The two
 * alarm conversions mirror each other. fromAlarmRecord negates the record's relative offset and
 * toAlarmRecord negates offsetMinutes back, so a record offset of 15 becomes -15 and returns as
 * 15. Each method enum value maps to the same-named value on the other side.
 */
package unnamed;

import expo.modules.calendar.next.records.AlarmMethod;
import expo.modules.calendar.next.records.AlarmRecord;

public final class CalendarEventMapper {
  public static final NameAndSignature createEntry(String className, String memberName, String parameters, String returnType) {
    return new NameAndSignature(className, DeclarationSource.fromString(memberName), parameters, returnType);
  }

  static public String toScrollEventName(ScrollEventType eventType) {
    // Calling getClass throws a NullPointerException on a null argument before any work is done.
    eventType.getClass();
    // Dispatch is by ordinal, which follows declaration order, so reordering the ScrollEventType
    // constants changes the name each one gets; ordinals past 4 reach the unreachable branch.
    int ordinal = eventType.ordinal();
    if (ordinal == 0) return "topScrollBeginDrag";
    if (ordinal == 1) return "topScrollEndDrag";
    if (ordinal == 2) return "topScroll";
    if (ordinal == 3) {
      return "topMomentumScrollBegin";
    }
    if (ordinal == 4) {
      return "topMomentumScrollEnd";
    }
    Assertions.unreachable();
    return null;
  }

  public static AlarmSpec fromAlarmRecord(AlarmRecord alarmRecord) {
    alarmRecord.getClass();
    Integer offset = alarmRecord.getRelativeOffset();
    // A record without a relative offset skips the mapping and falls through to
    // Errors.illegalArgument with a message.
    if (offset != null) {
      int offsetValue = offset.intValue();
      // A null record method leaves methodType null in the AlarmSpec rather than picking a
      // default.
      AlarmMethodType methodType = null;
      AlarmMethod alarmMethod = alarmRecord.getMethod();
      if (alarmMethod != null) {
        switch (alarmMethod) {
          case ALARM:
            methodType = AlarmMethodType.ALARM;
            break;
          case ALERT:
            methodType = AlarmMethodType.ALERT;
            break;
          case EMAIL:
            methodType = AlarmMethodType.EMAIL;
            break;
          case SMS:
            methodType = AlarmMethodType.SMS;
            break;
          case DEFAULT:
            methodType = AlarmMethodType.DEFAULT;
            break;
          default:
            Assertions.unreachable();
            return null;
        }
      }
      // The offset is negated and 10 is passed unchanged for every record; for example, offset 30
      // gives AlarmSpec(-30, 10, method).
      return new AlarmSpec(-offsetValue, 10, methodType);
    }
    Errors.illegalArgument("AlarmRecord must have relativeOffset defined");
    return null;
  }

  public static AlarmRecord toAlarmRecord(AlarmEntry entry) {
    entry.getClass();
    // Negating here undoes the sign flip made in fromAlarmRecord.
    Integer relativeOffset = -entry.offsetMinutes;
    AlarmMethodType method = entry.method;
    AlarmMethod alarmMethod = null;
    if (method != null) {
      // Ordinals 0 to 4 map to ALARM, ALERT, EMAIL, SMS and DEFAULT, the same pairing
      // fromAlarmRecord uses by name.
      int ordinal = method.ordinal();
      if (ordinal == 0) {
        alarmMethod = AlarmMethod.ALARM;
      } else if (ordinal == 1) {
        alarmMethod = AlarmMethod.ALERT;
      } else if (ordinal == 2) {
        alarmMethod = AlarmMethod.EMAIL;
      } else if (ordinal == 3) {
        alarmMethod = AlarmMethod.SMS;
      } else if (ordinal == 4) {
        alarmMethod = AlarmMethod.DEFAULT;
      } else {
        Assertions.unreachable();
        return null;
      }
    }
    return new AlarmRecord(relativeOffset, alarmMethod);
  }
}
