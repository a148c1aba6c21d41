// Stand-in for the device's calendar provider (the host's part; authority com.android.calendar):
// SQLite tables of calendars, events, attendees and reminders, with the columns that the app reads
// and writes. Like the device's provider, it takes a calendar's account from a sync adapter's URI,
// writes an occurrence's exception (instance cancelled or changed) as an event row of its own, and
// answers an instances query with the occurrences of the events in the asked range: a recurring
// event gives one for each FREQ (daily, weekly, monthly, yearly) and INTERVAL step, up to its COUNT
// or UNTIL; an exception row hides its occurrence. Deleting a calendar or an event deletes what
// belongs to it.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class DeviceCalendarProvider extends ContentProvider {
    private static final int CALENDARS = 1;
    private static final int EVENTS = 2;
    private static final int ATTENDEES = 3;
    private static final int REMINDERS = 4;
    private static final int EXCEPTION = 5;
    private static final int INSTANCES = 6;
    /** Added to a match for a URI that ends with a row id. */
    private static final int BY_ID = 10;
    private static final String[] TABLES = {null, "calendars", "events", "attendees", "reminders"};
    /** The columns of an event that its exception rows copy. */
    private static final String EVENT_COLUMNS = "calendar_id, title, description, allDay, eventLocation, availability, organizer,"
            + " eventTimezone, eventEndTimezone, accessLevel, guestsCanModify, guestsCanInviteOthers, guestsCanSeeGuests";

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        String authority = CalendarContract.AUTHORITY;
        for (int match = CALENDARS; match <= REMINDERS; match++) {
            matcher.addURI(authority, TABLES[match], match);
            matcher.addURI(authority, TABLES[match] + "/#", match + BY_ID);
        }
        matcher.addURI(authority, "exception/#", EXCEPTION);
        matcher.addURI(authority, "instances/when/#/#", INSTANCES);
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, calendar_displayName TEXT,"
                + " account_name TEXT, account_type TEXT, isPrimary INTEGER NOT NULL DEFAULT 0,"
                + " calendar_access_level INTEGER NOT NULL DEFAULT 700, allowedAvailability TEXT DEFAULT '0,1',"
                + " calendar_color INTEGER, ownerAccount TEXT, calendar_timezone TEXT, allowedReminders TEXT DEFAULT '0,1',"
                + " allowedAttendeeTypes TEXT DEFAULT '0,1,2', visible INTEGER NOT NULL DEFAULT 1,"
                + " sync_events INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER NOT NULL, title TEXT,"
                + " description TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER NOT NULL DEFAULT 0, eventLocation TEXT,"
                + " rrule TEXT, availability INTEGER NOT NULL DEFAULT 0, organizer TEXT, eventTimezone TEXT,"
                + " eventEndTimezone TEXT, accessLevel INTEGER NOT NULL DEFAULT 0, guestsCanModify INTEGER NOT NULL DEFAULT 0,"
                + " guestsCanInviteOthers INTEGER NOT NULL DEFAULT 1, guestsCanSeeGuests INTEGER NOT NULL DEFAULT 1,"
                + " original_id INTEGER, originalInstanceTime INTEGER, eventStatus INTEGER, deleted INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER NOT NULL, attendeeName TEXT,"
                + " attendeeEmail TEXT, attendeeRelationship INTEGER, attendeeStatus INTEGER, attendeeType INTEGER)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER NOT NULL, minutes INTEGER,"
                + " method INTEGER NOT NULL DEFAULT 0)");
        // The occurrences of the last instances query, and how apps read them.
        db.execSQL("CREATE TABLE instances (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, begin INTEGER, end INTEGER)");
        // Lacks the startDay, endDay, startMinute and endMinute columns that the device's
        // Instances rows carry.
        db.execSQL("CREATE VIEW instances_view AS SELECT instances._id AS _id, instances.event_id AS event_id, instances.begin AS begin,"
                + " instances.end AS end, events.title AS title, events.description AS description, events.allDay AS allDay,"
                + " events.eventLocation AS eventLocation, events.rrule AS rrule, events.calendar_id AS calendar_id,"
                + " events.availability AS availability, events.organizer AS organizer, events.eventTimezone AS eventTimezone,"
                + " events.eventEndTimezone AS eventEndTimezone, events.accessLevel AS accessLevel,"
                + " events.guestsCanModify AS guestsCanModify, events.guestsCanInviteOthers AS guestsCanInviteOthers,"
                + " events.guestsCanSeeGuests AS guestsCanSeeGuests, events.original_id AS original_id,"
                + " events.eventStatus AS eventStatus, calendars.visible AS visible"
                + " FROM instances JOIN events ON events._id = instances.event_id JOIN calendars ON calendars._id = events.calendar_id");
        return true;
    }

    private int match(Uri uri) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown calendar URI " + uri);
        }
        return match;
    }

    /** The selection, narrowed to the row id that the URI ends with. */
    private static String where(int match, String selection) {
        return match > BY_ID ? DatabaseUtils.concatenateWhere(selection, "_id = ?") : selection;
    }

    private static String[] whereArgs(int match, Uri uri, String[] selectionArgs) {
        return match > BY_ID ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()}) : selectionArgs;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        String table = "instances_view";
        if (match == INSTANCES) {
            fillInstances(Long.parseLong(uri.getPathSegments().get(2)), Long.parseLong(uri.getPathSegments().get(3)));
        } else if (match % BY_ID <= REMINDERS) {
            // Events are read from the bare table; the device joins each event with its calendar's
            // columns, such as account_name.
            table = TABLES[match % BY_ID];
        } else {
            throw new UnsupportedOperationException("Cannot query " + uri);
        }
        Cursor cursor = db.query(table, projection, where(match, selection), whereArgs(match, uri, selectionArgs), null, null, sortOrder);
        // Reads the rows now, before another instances query replaces them.
        cursor.getCount();
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Always null; the device's provider names MIME types for its URIs.
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        ContentValues row = new ContentValues(values);
        if (match == CALENDARS && "true".equals(uri.getQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER))) {
            row.put("account_name", uri.getQueryParameter("account_name"));
            row.put("account_type", uri.getQueryParameter("account_type"));
        }
        if (match == EXCEPTION) {
            return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, insertException(Long.parseLong(uri.getLastPathSegment()), row));
        }
        if (match > REMINDERS) {
            throw new UnsupportedOperationException("Cannot insert into " + uri);
        }
        return ContentUris.withAppendedId(uri, db.insertOrThrow(TABLES[match], null, row));
    }

    /** An occurrence's exception: a row of its own that copies the event, for the occurrence's time. */
    private long insertException(long eventId, ContentValues values) {
        long instanceTime = values.getAsLong("originalInstanceTime");
        long length = 0;
        try (Cursor cursor = db.query("events", new String[]{"dtstart", "dtend"}, "_id = ?", new String[]{String.valueOf(eventId)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("No event " + eventId);
            }
            length = cursor.getLong(1) - cursor.getLong(0);
        }
        db.execSQL("INSERT INTO events (" + EVENT_COLUMNS + ", original_id, originalInstanceTime, dtstart, dtend) SELECT "
                + EVENT_COLUMNS + ", _id, ?, ?, ? FROM events WHERE _id = ?",
                new Object[]{instanceTime, instanceTime, instanceTime + length, eventId});
        long id;
        try (Cursor cursor = db.rawQuery("SELECT last_insert_rowid()", null)) {
            cursor.moveToFirst();
            id = cursor.getLong(0);
        }
        values.remove("originalInstanceTime");
        if (values.size() > 0) {
            db.update("events", values, "_id = ?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        if (match % BY_ID > REMINDERS) {
            throw new UnsupportedOperationException("Cannot update " + uri);
        }
        return db.update(TABLES[match % BY_ID], values, where(match, selection), whereArgs(match, uri, selectionArgs));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        String table = match % BY_ID > REMINDERS ? null : TABLES[match % BY_ID];
        if (table == null) {
            throw new UnsupportedOperationException("Cannot delete " + uri);
        }
        String where = where(match, selection);
        String[] args = whereArgs(match, uri, selectionArgs);
        // Rows always go at once; on the device, a delete that is not from a sync adapter only
        // marks events deleted and dirty.
        String rows = "SELECT _id FROM " + table + " WHERE " + (where != null ? where : "1");
        if (match % BY_ID == CALENDARS) {
            deleteEvents("calendar_id IN (" + rows + ")", args);
        } else if (match % BY_ID == EVENTS) {
            deleteEvents("original_id IN (" + rows + ")", args);
            db.delete("attendees", "event_id IN (" + rows + ")", args);
            db.delete("reminders", "event_id IN (" + rows + ")", args);
        }
        return db.delete(table, where, args);
    }

    /** Deletes the attendees and reminders of the events that a selection picks, and those events. */
    private void deleteEvents(String selection, String[] selectionArgs) {
        String events = "event_id IN (SELECT _id FROM events WHERE " + selection + ")";
        db.delete("attendees", events, selectionArgs);
        db.delete("reminders", events, selectionArgs);
        db.delete("events", selection, selectionArgs);
    }

    /** Puts the occurrences that overlap [start, end) into the instances table. */
    private void fillInstances(long start, long end) {
        // Rebuilt on every instances query; the device keeps instances expanded and cached across
        // queries.
        db.delete("instances", null, null);
        // The occurrences that exception rows stand for, by event id and original time.
        Map<Long, Set<Long>> exceptions = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT original_id, originalInstanceTime FROM events WHERE original_id IS NOT NULL AND deleted = 0", null)) {
            while (cursor.moveToNext()) {
                exceptions.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>()).add(cursor.getLong(1));
            }
        }
        try (Cursor cursor = db.rawQuery("SELECT _id, dtstart, dtend, rrule, eventTimezone, eventStatus FROM events WHERE deleted = 0", null)) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                long begin = cursor.getLong(1);
                long length = cursor.isNull(2) ? 0 : cursor.getLong(2) - begin;
                if (!cursor.isNull(5) && cursor.getInt(5) == CalendarContract.Events.STATUS_CANCELED) {
                    continue;
                }
                Set<Long> hidden = exceptions.containsKey(id) ? exceptions.get(id) : new HashSet<>();
                // Only FREQ, INTERVAL, COUNT and UNTIL are used; BYDAY, BYMONTHDAY and the like,
                // and RDATE or EXDATE, have no effect here.
                Map<String, String> rule = parseRule(cursor.getString(3));
                int field = unitOf(rule.get("FREQ"));
                int interval = rule.containsKey("INTERVAL") ? Integer.parseInt(rule.get("INTERVAL")) : 1;
                int count = rule.containsKey("COUNT") ? Integer.parseInt(rule.get("COUNT")) : Integer.MAX_VALUE;
                long until = rule.containsKey("UNTIL") ? untilOf(rule.get("UNTIL")) : Long.MAX_VALUE;
                Calendar time = Calendar.getInstance(TimeZone.getTimeZone(cursor.isNull(4) ? "UTC" : cursor.getString(4)));
                for (int n = 0; n < count; n++) {
                    time.setTimeInMillis(begin);
                    if (field >= 0) {
                        // Calendar.add clamps to the month's end where RFC 5545 skips the date:
                        // monthly from Jan 31 gives Feb 28 (29 in a leap year), then Mar 31, each
                        // step counted from the first start.
                        time.add(field, n * interval);
                    } else if (n > 0) {
                        break;
                    }
                    long occurrence = time.getTimeInMillis();
                    if (occurrence >= end || occurrence > until) {
                        break;
                    }
                    if (occurrence + length > start && !hidden.contains(occurrence)) {
                        db.execSQL("INSERT INTO instances (event_id, begin, end) VALUES (?, ?, ?)", new Object[]{id, occurrence, occurrence + length});
                    }
                }
            }
        }
    }

    /** An RRULE's parts by name (none for a null rule). */
    private static Map<String, String> parseRule(String rrule) {
        Map<String, String> parts = new HashMap<>();
        if (rrule != null) {
            for (String part : rrule.split(";")) {
                String[] pair = part.split("=", 2);
                parts.put(pair[0].trim().toUpperCase(), pair.length > 1 ? pair[1].trim() : "");
            }
        }
        return parts;
    }

    /** The Calendar field that a FREQ steps, or -1 for an event that does not recur. */
    private static int unitOf(String freq) {
        if (freq == null) {
            return -1;
        }
        switch (freq.toUpperCase()) {
            case "DAILY": return Calendar.DAY_OF_MONTH;
            case "WEEKLY": return Calendar.WEEK_OF_YEAR;
            case "MONTHLY": return Calendar.MONTH;
            case "YEARLY": return Calendar.YEAR;
            // HOURLY, MINUTELY and SECONDLY, which RFC 5545 defines, throw here.
            default: throw new IllegalArgumentException("Unsupported FREQ " + freq);
        }
    }

    /** An UNTIL date-time (UTC, ISO 8601, or a date) in epoch millis. */
    private static long untilOf(String until) {
        if (until.contains("-")) {
            // Dashed ISO 8601 times are accepted too, though an RFC 5545 UNTIL has no dashes.
            return java.time.Instant.parse(until).toEpochMilli();
        }
        // A local UNTIL without the trailing Z fails to parse and throws, though RFC 5545 allows
        // it for floating events.
        SimpleDateFormat format = new SimpleDateFormat(until.length() > 8 ? "yyyyMMdd'T'HHmmss'Z'" : "yyyyMMdd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(until).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad UNTIL " + until, e);
        }
    }
}
