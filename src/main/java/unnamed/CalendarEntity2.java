/*
 * Holds one calendar's properties as an immutable value, with equals, hashCode and toString built
 * field by field. equals and hashCode both cover all fifteen fields in declaration order, so
 * objects that compare equal also hash alike. Nullable references are compared with
 * Intrinsics.areEqual and hash as 0 when null. The three lists are dereferenced directly in
 * equals, so they must never be null. toString labels the object CalendarEntity and shows the raw
 * calendarId wrapped as CalendarId(value=...).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntity2 {
    /**
     * Kept as a bare long, so equals compares it with != and hashCode feeds it to Long.hashCode.
     */
    public final long calendarId;
    public final String accountName;
    public final String accountType;
    /**
     * Compared with List.equals, so element order counts: the same types in another order make two
     * entities unequal.
     */
    public final List allowedAttendeeTypes;
    public final List allowedAvailability;
    public final List allowedReminders;
    /**
     * equals compares this by reference with !=, so equality depends on both objects holding the
     * same level instance.
     */
    public final CalendarAccessLevel2 calendarAccessLevel;
    /**
     * Boxed so that "no color" can be null. A null color hashes as 0 and equals only another null.
     */
    public final Integer calendarColor;
    public final String calendarDisplayName;
    public final String calendarTimeZone;
    public final boolean isPrimary;
    public final String name;
    public final String ownerAccount;
    public final boolean syncEvents;
    public final boolean visible;

    public CalendarEntity2(long calendarId, String accountName, String accountType, List allowedAttendeeTypes, List allowedAvailability, List allowedReminders, CalendarAccessLevel2 calendarAccessLevel, Integer calendarColor, String calendarDisplayName, String calendarTimeZone, boolean isPrimary, String name, String ownerAccount, boolean syncEvents, boolean visible) {
        this.calendarId = calendarId;
        this.accountName = accountName;
        this.accountType = accountType;
        this.allowedAttendeeTypes = allowedAttendeeTypes;
        this.allowedAvailability = allowedAvailability;
        this.allowedReminders = allowedReminders;
        this.calendarAccessLevel = calendarAccessLevel;
        this.calendarColor = calendarColor;
        this.calendarDisplayName = calendarDisplayName;
        this.calendarTimeZone = calendarTimeZone;
        this.isPrimary = isPrimary;
        this.name = name;
        this.ownerAccount = ownerAccount;
        this.syncEvents = syncEvents;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEntity2)) {
            return false;
        }
        CalendarEntity2 calendarEntity = (CalendarEntity2) obj;
        // The checks stop at the first field that differs. Booleans and the access level use !=,
        // and the other nullable fields use Intrinsics.areEqual, which treats two nulls as equal.
        if (this.calendarId != calendarEntity.calendarId || !Intrinsics.areEqual(this.accountName, calendarEntity.accountName) || !Intrinsics.areEqual(this.accountType, calendarEntity.accountType) || !this.allowedAttendeeTypes.equals(calendarEntity.allowedAttendeeTypes) || !this.allowedAvailability.equals(calendarEntity.allowedAvailability) || !this.allowedReminders.equals(calendarEntity.allowedReminders) || this.calendarAccessLevel != calendarEntity.calendarAccessLevel || !Intrinsics.areEqual(this.calendarColor, calendarEntity.calendarColor) || !Intrinsics.areEqual(this.calendarDisplayName, calendarEntity.calendarDisplayName) || !Intrinsics.areEqual(this.calendarTimeZone, calendarEntity.calendarTimeZone) || this.isPrimary != calendarEntity.isPrimary || !Intrinsics.areEqual(this.name, calendarEntity.name) || !Intrinsics.areEqual(this.ownerAccount, calendarEntity.ownerAccount) || this.syncEvents != calendarEntity.syncEvents || this.visible != calendarEntity.visible) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual multiply-by-31 chain, starting from Long.hashCode(calendarId). For
     * calendarId 5 the first step gives 5 * 31 = 155. With a null accountName the next step gives
     * (155 + 0) * 31 = 4805. The int arithmetic wraps on overflow with no error.
     */
    public final int hashCode() {
        long j = this.calendarId;
        int hashCode = Long.hashCode(j) * 31;
        String str = this.accountName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.accountType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode4 = HashBuilder.addHash(this.allowedAttendeeTypes, hashCode3, 31);
        int hashCode5 = HashBuilder.addHash(this.allowedAvailability, hashCode4, 31);
        int hashCode6 = HashBuilder.addHash(this.allowedReminders, hashCode5, 31);
        CalendarAccessLevel2 accessLevel = this.calendarAccessLevel;
        // A null access level adds 0, the same as any other absent reference.
        int hashCode7 = (hashCode6 + (accessLevel == null ? 0 : accessLevel.hashCode())) * 31;
        Integer num = this.calendarColor;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.calendarDisplayName;
        int hashCode9 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.calendarTimeZone;
        // The booleans isPrimary and syncEvents go in through addBoolean. Changing their
        // position changes the hash.
        int hashCode10 = HashBuilder.addBoolean((hashCode9 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.isPrimary);
        String str5 = this.name;
        int hashCode11 = (hashCode10 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.ownerAccount;
        int hashCode12 = HashBuilder.addBoolean((hashCode11 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.syncEvents);
        // visible is added last without a further multiply, so it is the lowest-order term.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.visible) + hashCode12;
    }

    public final String toString() {
        // The label text reads CalendarEntity, not the class name. The id appears as the literal
        // CalendarId(value=...) wrapper around the raw long.
        StringBuilder s = HashBuilder.concatBuilder("CalendarEntity(id=", "CalendarId(value=" + this.calendarId + ")", ", accountName=", this.accountName, ", accountType=");
        s.append(this.accountType);
        s.append(", allowedAttendeeTypes=");
        s.append(this.allowedAttendeeTypes);
        s.append(", allowedAvailability=");
        s.append(this.allowedAvailability);
        s.append(", allowedReminders=");
        s.append(this.allowedReminders);
        s.append(", calendarAccessLevel=");
        s.append(this.calendarAccessLevel);
        s.append(", calendarColor=");
        s.append(this.calendarColor);
        s.append(", calendarDisplayName=");
        // The values and labels alternate in this call, so each label must stay right after the
        // value before it and right before the value it names.
        HashBuilder.appendAll(s, this.calendarDisplayName, ", calendarTimeZone=", this.calendarTimeZone, ", isPrimary=");
        s.append(this.isPrimary);
        s.append(", name=");
        s.append(this.name);
        s.append(", ownerAccount=");
        s.append(this.ownerAccount);
        s.append(", syncEvents=");
        s.append(this.syncEvents);
        s.append(", visible=");
        s.append(this.visible);
        s.append(")");
        return s.toString();
    }
}
