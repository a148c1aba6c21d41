/*
 * Holds one calendar event's fields as an immutable value, with equals, hashCode and toString over
 * all nineteen fields in declaration order. Every reference field is handled as possibly null:
 * null hashes as 0, and two nulls compare equal. Boxed Boolean and Long fields therefore keep null
 * distinct from false or 0. The enum-like fields are compared by reference. The calendar and
 * original ids are hashed through their value field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventEntity2 {
    /**
     * Stored as a bare long. toString formats it with EventId.formatValue rather than through an
     * EventId object.
     */
    public final long eventId;
    public final AccessLevel accessLevel;
    public final Boolean allDay;
    public final Availability2 availability;
    /**
     * equals compares ids with their own equals method, but hashCode reads calendarId.value
     * directly. Two ids that equals treats as equal must therefore carry the same value.
     */
    public final CalendarId calendarId;
    public final String description;
    /**
     * Both ends are boxed and may be null independently. Nothing here checks that dtEnd comes
     * after dtStart.
     */
    public final Long dtEnd;
    public final Long dtStart;
    public final String eventEndTimezone;
    public final String eventLocation;
    public final String eventTimezone;
    public final Boolean guestsCanInviteOthers;
    public final Boolean guestsCanModify;
    public final Boolean guestsCanSeeGuests;
    public final String organizer;
    /**
     * Like calendarId, this is compared through equals but hashed from its value field alone.
     */
    public final EventId originalId;
    public final RecurrenceRule rrule;
    /**
     * status, accessLevel and availability are all compared with !=, so equality needs the same
     * instance.
     */
    public final EventStatus2 status;
    public final String title;

    public EventEntity2(long eventId, AccessLevel accessLevel, Boolean allDay, Availability2 availability, CalendarId calendarId, String description, Long dtEnd, Long dtStart, String eventEndTimezone, String eventLocation, String eventTimezone, Boolean guestsCanInviteOthers, Boolean guestsCanModify, Boolean guestsCanSeeGuests, String organizer, EventId originalId, RecurrenceRule rrule, EventStatus2 status, String title) {
        this.eventId = eventId;
        this.accessLevel = accessLevel;
        this.allDay = allDay;
        this.availability = availability;
        this.calendarId = calendarId;
        this.description = description;
        this.dtEnd = dtEnd;
        this.dtStart = dtStart;
        this.eventEndTimezone = eventEndTimezone;
        this.eventLocation = eventLocation;
        this.eventTimezone = eventTimezone;
        this.guestsCanInviteOthers = guestsCanInviteOthers;
        this.guestsCanModify = guestsCanModify;
        this.guestsCanSeeGuests = guestsCanSeeGuests;
        this.organizer = organizer;
        this.originalId = originalId;
        this.rrule = rrule;
        this.status = status;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventEntity2)) {
            return false;
        }
        EventEntity2 eventEntity = (EventEntity2) obj;
        // The checks stop at the first differing field and follow the declaration order, the same
        // order hashCode uses.
        if (this.eventId != eventEntity.eventId || this.accessLevel != eventEntity.accessLevel || !Intrinsics.areEqual(this.allDay, eventEntity.allDay) || this.availability != eventEntity.availability || !Intrinsics.areEqual(this.calendarId, eventEntity.calendarId) || !Intrinsics.areEqual(this.description, eventEntity.description) || !Intrinsics.areEqual(this.dtEnd, eventEntity.dtEnd) || !Intrinsics.areEqual(this.dtStart, eventEntity.dtStart) || !Intrinsics.areEqual(this.eventEndTimezone, eventEntity.eventEndTimezone) || !Intrinsics.areEqual(this.eventLocation, eventEntity.eventLocation) || !Intrinsics.areEqual(this.eventTimezone, eventEntity.eventTimezone) || !Intrinsics.areEqual(this.guestsCanInviteOthers, eventEntity.guestsCanInviteOthers) || !Intrinsics.areEqual(this.guestsCanModify, eventEntity.guestsCanModify) || !Intrinsics.areEqual(this.guestsCanSeeGuests, eventEntity.guestsCanSeeGuests) || !Intrinsics.areEqual(this.organizer, eventEntity.organizer) || !Intrinsics.areEqual(this.originalId, eventEntity.originalId) || !Intrinsics.areEqual(this.rrule, eventEntity.rrule) || this.status != eventEntity.status || !Intrinsics.areEqual(this.title, eventEntity.title)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {

        long j = this.eventId;

        int hashCode = Long.hashCode(j) * 31;
        AccessLevel accessLevel = this.accessLevel;
        int hashCode2 = (hashCode + (accessLevel == null ? 0 : accessLevel.hashCode())) * 31;
        Boolean bool = this.allDay;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Availability2 availability = this.availability;
        int hashCode4 = (hashCode3 + (availability == null ? 0 : availability.hashCode())) * 31;
        CalendarId calendarId = this.calendarId;
        int hashCode5 = (hashCode4 + (calendarId == null ? 0 : Long.hashCode(calendarId.value))) * 31;
        String str = this.description;
        int hashCode6 = (hashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.dtEnd;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.dtStart;
        int hashCode8 = (hashCode7 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str2 = this.eventEndTimezone;
        int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.eventLocation;
        int hashCode10 = (hashCode9 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.eventTimezone;
        int hashCode11 = (hashCode10 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool2 = this.guestsCanInviteOthers;
        int hashCode12 = (hashCode11 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.guestsCanModify;
        int hashCode13 = (hashCode12 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.guestsCanSeeGuests;
        int hashCode14 = (hashCode13 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str5 = this.organizer;
        int hashCode15 = (hashCode14 + (str5 == null ? 0 : str5.hashCode())) * 31;
        EventId eventId = this.originalId;
        int hashCode16 = (hashCode15 + (eventId == null ? 0 : Long.hashCode(eventId.value))) * 31;
        RecurrenceRule recurrenceRule = this.rrule;
        int hashCode17 = (hashCode16 + (recurrenceRule == null ? 0 : recurrenceRule.hashCode())) * 31;
        EventStatus2 eventStatus2 = this.status;
        int hashCode18 = (hashCode17 + (eventStatus2 == null ? 0 : eventStatus2.hashCode())) * 31;
        String str6 = this.title;
        // title is the last term and is added without a trailing multiply.
        return hashCode18 + (str6 == null ? 0 : str6.hashCode());
    }

    public final String toString() {
        // Only the event's own id goes through formatValue. originalId and calendarId are appended
        // as objects, so they print through their own toString.
        String id = EventId.formatValue(this.eventId);
        // The label reads EventEntity, not the class name.
        StringBuilder s = new StringBuilder("EventEntity(id=");
        s.append(id);
        s.append(", accessLevel=");
        s.append(this.accessLevel);
        s.append(", allDay=");
        s.append(this.allDay);
        s.append(", availability=");
        s.append(this.availability);
        s.append(", calendarId=");
        s.append(this.calendarId);
        s.append(", description=");
        s.append(this.description);
        s.append(", dtEnd=");
        s.append(this.dtEnd);
        s.append(", dtStart=");
        s.append(this.dtStart);
        s.append(", eventEndTimezone=");
        // The labels and values alternate in this call, so each label must keep its place between
        // the value it follows and the value it names.
        HashBuilder.appendAll(s, this.eventEndTimezone, ", eventLocation=", this.eventLocation, ", eventTimezone=");
        s.append(this.eventTimezone);
        s.append(", guestsCanInviteOthers=");
        s.append(this.guestsCanInviteOthers);
        s.append(", guestsCanModify=");
        s.append(this.guestsCanModify);
        s.append(", guestsCanSeeGuests=");
        s.append(this.guestsCanSeeGuests);
        s.append(", organizer=");
        s.append(this.organizer);
        s.append(", originalId=");
        s.append(this.originalId);
        s.append(", rrule=");
        s.append(this.rrule);
        s.append(", status=");
        s.append(this.status);
        s.append(", title=");
        // appendWithSuffix appends the title and the closing parenthesis, then returns the finished
        // string.
        return HashUtils.appendWithSuffix(s, this.title, ')');
    }
}
