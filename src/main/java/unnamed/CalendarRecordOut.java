/*
 * Immutable value that Expo's record conversion sends to JS, each @Field member becoming a
 * property of the same name; the constructor only stores its fifteen arguments.
 */
package unnamed;

import expo.modules.calendar.next.records.CalendarAccessLevel;
import expo.modules.calendar.next.records.Source;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.util.List;

/**
 * The calendar record that the next API hands to JS.
 */
public final class CalendarRecordOut implements Record {
    @Field public final CalendarAccessLevel accessLevel;
    /**
     * Raw lists with no element type, so their contents are whatever the caller supplies.
     */
    @Field public final List allowedAttendeeTypes;
    @Field public final List allowedAvailabilities;
    @Field public final List allowedReminders;
    @Field public final boolean allowsModifications;
    /**
     * Color and id are Strings here, while CalendarRow keeps an Integer color and a long id, so
     * whoever builds this record converts them.
     */
    @Field public final String color;
    @Field public final String id;
    @Field public final boolean isVisible;
    @Field public final boolean isSynced;
    @Field public final boolean isPrimary;
    @Field public final String title;
    @Field public final String ownerAccount;
    @Field public final Source source;
    @Field public final String calendarKey;
    @Field public final String uid2445;

    /**
     * Arguments follow the field order; swapping two of the booleans, such as isVisible and
     * isSynced, would still compile and label them wrongly.
     */
    public CalendarRecordOut(CalendarAccessLevel accessLevel, List allowedAttendeeTypes, List allowedAvailabilities,
            List allowedReminders, boolean allowsModifications, String color, String id, boolean isVisible,
            boolean isSynced, boolean isPrimary, String title, String ownerAccount, Source source, String calendarKey,
            String uid2445) {
        this.accessLevel = accessLevel;
        this.allowedAttendeeTypes = allowedAttendeeTypes;
        this.allowedAvailabilities = allowedAvailabilities;
        this.allowedReminders = allowedReminders;
        this.allowsModifications = allowsModifications;
        this.color = color;
        this.id = id;
        this.isVisible = isVisible;
        this.isSynced = isSynced;
        this.isPrimary = isPrimary;
        this.title = title;
        this.ownerAccount = ownerAccount;
        this.source = source;
        this.calendarKey = calendarKey;
        this.uid2445 = uid2445;
    }
}
