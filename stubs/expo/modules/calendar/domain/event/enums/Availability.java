// Stand-in for expo-calendar's Availability (how an event shows the attendee's time).
package expo.modules.calendar.domain.event.enums;

public enum Availability {
    BUSY,
    FREE,
    TENTATIVE
}
