/*
 * Immutable value holding a calendar's settings: account, names, colour, time zone, access level,
 * the allowed attendee types, availability and reminders, and the primary, sync and visible flags.
 * equals compares all fourteen fields. The strings, the colour and the access level may be null,
 * but the three lists are dereferenced directly. hashCode and toString walk the fields in declared
 * order, with HashBuilder helpers folding in or appending some of them.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarInput {
    public final String accountName;
    public final String accountType;
    public final List allowedAttendeeTypes;
    public final List allowedAvailability;
    public final List allowedReminders;
    public final CalendarAccessLevel2 calendarAccessLevel;
    public final Integer calendarColor;
    public final String calendarDisplayName;
    public final String calendarTimeZone;
    public final boolean isPrimary;
    public final String name;
    public final String ownerAccount;
    public final boolean syncEvents;
    public final boolean visible;

    /**
     * Stores the arguments as given, with no null checks or copies, so mutating a passed list
     * later changes this object's equality and hash.
     */
    public CalendarInput(String accountName, String accountType, List allowedAttendeeTypes, List allowedAvailability,
            List allowedReminders, CalendarAccessLevel2 calendarAccessLevel, Integer calendarColor,
            String calendarDisplayName, String calendarTimeZone, boolean isPrimary, String name, String ownerAccount,
            boolean syncEvents, boolean visible) {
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarInput)) {
            return false;
        }
        CalendarInput calendarInput = (CalendarInput) obj;
        // Nullable fields go through Intrinsics.areEqual, and the enum is compared by identity.
        // equals is called directly on this object's three lists, so they must be non-null.
        return Intrinsics.areEqual(this.accountName, calendarInput.accountName) && Intrinsics.areEqual(this.accountType, calendarInput.accountType) && this.allowedAttendeeTypes.equals(calendarInput.allowedAttendeeTypes) && this.allowedAvailability.equals(calendarInput.allowedAvailability) && this.allowedReminders.equals(calendarInput.allowedReminders) && this.calendarAccessLevel == calendarInput.calendarAccessLevel && Intrinsics.areEqual(this.calendarColor, calendarInput.calendarColor) && Intrinsics.areEqual(this.calendarDisplayName, calendarInput.calendarDisplayName) && Intrinsics.areEqual(this.calendarTimeZone, calendarInput.calendarTimeZone) && this.isPrimary == calendarInput.isPrimary && Intrinsics.areEqual(this.name, calendarInput.name) && Intrinsics.areEqual(this.ownerAccount, calendarInput.ownerAccount) && this.syncEvents == calendarInput.syncEvents && this.visible == calendarInput.visible;
    }

    /**
     * Each step adds a field's hash to the running total and multiplies by 31, with null counting
     * as 0. For example, a null accountName gives 0 after the first step, and an accountType of
     * "a" (hash 97) then gives (0 + 97) * 31 = 3007.
     */
    public final int hashCode() {
        String accountName = this.accountName;
        int hashCode = (accountName == null ? 0 : accountName.hashCode()) * 31;
        String accountType = this.accountType;
        int hashCode2 = (hashCode + (accountType == null ? 0 : accountType.hashCode())) * 31;
        int attendeeTypesHash = HashBuilder.addHash(this.allowedAttendeeTypes, hashCode2, 31);
        int availabilityHash = HashBuilder.addHash(this.allowedAvailability, attendeeTypesHash, 31);
        int remindersHash = HashBuilder.addHash(this.allowedReminders, availabilityHash, 31);
        CalendarAccessLevel2 calendarAccessLevel2 = this.calendarAccessLevel;
        int hashCode3 = (remindersHash + (calendarAccessLevel2 == null ? 0 : calendarAccessLevel2.hashCode())) * 31;
        Integer calendarColor = this.calendarColor;
        int displayNameHash = HashBuilder.hashString((hashCode3 + (calendarColor == null ? 0 : calendarColor.hashCode())) * 31, 31, this.calendarDisplayName);
        String calendarTimeZone = this.calendarTimeZone;
        int isPrimaryHash = HashBuilder.addBoolean((displayNameHash + (calendarTimeZone == null ? 0 : calendarTimeZone.hashCode())) * 31, 31, this.isPrimary);
        String name = this.name;
        int hashCode4 = (isPrimaryHash + (name == null ? 0 : name.hashCode())) * 31;
        String ownerAccount = this.ownerAccount;
        int syncEventsHash = HashBuilder.addBoolean((hashCode4 + (ownerAccount == null ? 0 : ownerAccount.hashCode())) * 31, 31, this.syncEvents);
        // The last field is added without a final multiply: visible contributes 1231 when true and
        // 1237 when false.
        return Boolean.hashCode(this.visible) + syncEventsHash;
    }

    /**
     * Produces CalendarInput(accountName=..., ..., visible=...) with the fields in declared order;
     * values appended directly through StringBuilder print as "null" when null.
     */
    public final String toString() {
        StringBuilder stringBuilder = HashBuilder.concatBuilder("CalendarInput(accountName=", this.accountName, ", accountType=", this.accountType, ", allowedAttendeeTypes=");
        stringBuilder.append(this.allowedAttendeeTypes);
        stringBuilder.append(", allowedAvailability=");
        stringBuilder.append(this.allowedAvailability);
        stringBuilder.append(", allowedReminders=");
        stringBuilder.append(this.allowedReminders);
        stringBuilder.append(", calendarAccessLevel=");
        stringBuilder.append(this.calendarAccessLevel);
        stringBuilder.append(", calendarColor=");
        stringBuilder.append(this.calendarColor);
        stringBuilder.append(", calendarDisplayName=");
        stringBuilder.append(this.calendarDisplayName);
        stringBuilder.append(", calendarTimeZone=");
        stringBuilder.append(this.calendarTimeZone);
        stringBuilder.append(", isPrimary=");
        stringBuilder.append(this.isPrimary);
        stringBuilder.append(", name=");
        HashBuilder.appendAll(stringBuilder, this.name, ", ownerAccount=", this.ownerAccount, ", syncEvents=");
        stringBuilder.append(this.syncEvents);
        stringBuilder.append(", visible=");
        stringBuilder.append(this.visible);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
