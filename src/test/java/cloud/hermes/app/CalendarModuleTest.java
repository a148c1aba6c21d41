/*
 * Drives the legacy calendar module through AppHost.call, which takes a module method and its JSON
 * arguments as one string and gives back the result as JSON text, or an error text that the tests
 * match with contains. Each test starts from a fresh launch. grant gives calendar permissions
 * without a dialog and creates a local "Work" calendar, which the tests then address as id "1", so
 * the next calendar made gets "2". Event ranges are read with getEventsAsync over the fixed week
 * in WEEK.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarModuleTest {
    /**
     * Start and end of the range, already quoted and comma-separated so they splice straight in
     * after the calendar-id list; it runs from the first of March up to midnight starting the
     * eighth.
     */
    private static final String WEEK = "\"2026-03-01T00:00:00.000Z\", \"2026-03-08T00:00:00.000Z\"";

    @Before
    public void start() {
        AppHost.launch();
    }

    /**
     * Must run before any event call, since it both grants the permissions and makes the calendar
     * with id "1" that events are written to.
     */
    private static void grant() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        AppHost.call("ExpoCalendar.createCalendarAsync [{\"title\": \"Work\", \"name\": \"work\", \"source\": {\"isLocalAccount\": true, \"name\": \"Me\"}, \"accessLevel\": \"owner\"}]");
    }

    private static JSONArray events(String calendars) throws Exception {
        // Calendar ids come as JSON array text, and "[]" reads every calendar, as the unfiltered
        // count below shows.
        return new JSONArray(AppHost.call("ExpoCalendar.getEventsAsync [" + calendars + ", " + WEEK + "]"));
    }

    @Test
    public void permissionsFollowTheUsersAnswerAndGuardReading() throws Exception {
        // No answer has been given yet, so the status is undetermined and reading is refused
        // instead of giving an empty list.
        assertTrue(AppHost.call("ExpoCalendar.getCalendarPermissionsAsync").contains("\"status\":\"undetermined\""));
        assertTrue(AppHost.call("ExpoCalendar.getCalendarsAsync").contains("Read permission not found"));
        // Sets the simulated user's answer before the request that prompts for it; once allowed,
        // reading gives "[]" because this test has created no calendar.
        AppHost.user("allow");
        assertTrue(AppHost.call("ExpoCalendar.requestCalendarPermissionsAsync").contains("\"granted\":true"));
        assertEquals("[]", AppHost.call("ExpoCalendar.getCalendarsAsync"));
    }

    @Test
    public void calendarsAreCreatedUpdatedListedAndDeleted() throws Exception {
        grant();
        // An integer color and a source without isLocalAccount are accepted, and the update hands
        // back the same id.
        assertEquals("\"2\"", AppHost.call("ExpoCalendar.createCalendarAsync [{\"title\": \"Family\", \"name\": \"family\", \"color\": 255,"
                + " \"source\": {\"name\": \"me@example.com\", \"type\": \"com.example\"}, \"allowedReminders\": [\"alert\"]}]"));
        assertEquals("\"2\"", AppHost.call("ExpoCalendar.updateCalendarAsync [\"2\", {\"title\": \"Home\"}]"));
        JSONObject family = new JSONArray(AppHost.call("ExpoCalendar.getCalendarsAsync")).getJSONObject(1);
        assertEquals("Home", family.getString("title"));
        // The integer color comes back as a hex string: 255 is 0x0000FF, so "#0000FF".
        assertEquals("#0000FF", family.getString("color"));
        assertEquals("alert", family.getJSONArray("allowedReminders").getString(0));
        assertEquals("com.example", family.getJSONObject("source").getString("type"));
        // Deleting gives JSON null; a second delete of the same id and an event for it both fail
        // with the missing-calendar message.
        assertEquals("null", AppHost.call("ExpoCalendar.deleteCalendarAsync [\"2\"]"));
        assertEquals(1, new JSONArray(AppHost.call("ExpoCalendar.getCalendarsAsync")).length());
        assertTrue(AppHost.call("ExpoCalendar.deleteCalendarAsync [\"2\"]").contains("Calendar with id 2 doesn't exist"));
        assertTrue(AppHost.call("ExpoCalendar.createEventAsync [\"2\", {\"title\": \"Lost\"}]").contains("Calendar with id 2 doesn't exist"));
    }

    @Test
    public void eventsAreWrittenAndReadBackWithAlarmsAndRule() throws Exception {
        grant();
        // The end date is given as epoch milliseconds while the start is an ISO string; the
        // read-back below shows both forms are accepted and the end returns as ISO, one hour after
        // the start.
        assertEquals("\"1\"", AppHost.call("ExpoCalendar.createEventAsync [\"1\", {\"title\": \"Review\", \"startDate\": \"2026-03-05T09:00:00.000Z\","
                + " \"endDate\": 1772704800000, \"availability\": \"free\", \"recurrenceRule\": {\"frequency\": \"weekly\", \"interval\": 2, \"occurrence\": 3},"
                + " \"alarms\": [{\"relativeOffset\": -15, \"method\": \"alert\"}]}]"));
        JSONObject review = new JSONObject(AppHost.call("ExpoCalendar.getEventAsync [\"1\"]"));
        assertEquals("2026-03-05T10:00:00.000Z", review.getString("endDate"));
        assertEquals("free", review.getString("availability"));
        assertEquals(-15, review.getJSONArray("alarms").getJSONObject(0).getInt("relativeOffset"));
        assertEquals("weekly", review.getJSONObject("recurrenceRule").getString("frequency"));
        assertEquals(3, review.getJSONObject("recurrenceRule").getInt("occurrence"));
        // An update changes only the fields given: the title changes, availability stays "free",
        // and an empty alarms array removes the alarm.
        assertEquals("\"1\"", AppHost.call("ExpoCalendar.updateEventAsync [\"1\", {\"title\": \"Q1 review\", \"alarms\": []}]"));
        review = new JSONObject(AppHost.call("ExpoCalendar.getEventAsync [\"1\"]"));
        assertEquals("Q1 review", review.getString("title"));
        assertEquals("free", review.getString("availability"));
        assertEquals(0, review.getJSONArray("alarms").length());
        assertTrue(AppHost.call("ExpoCalendar.getEventAsync [\"9\"]").contains("Event with id 9 doesn't exist"));
    }

    @Test
    public void aRangeGivesTheOccurrencesInItAndACancelledOneGoes() throws Exception {
        grant();
        AppHost.call("ExpoCalendar.createCalendarAsync [{\"title\": \"Family\", \"name\": \"family\", \"source\": {\"isLocalAccount\": true, \"name\": \"Me\"}}]");
        // Daily until the 20th, so within WEEK it occurs on the 5th, 6th and 7th; with the all-day
        // birthday in calendar "2", the unfiltered count is 4.
        AppHost.call("ExpoCalendar.createEventAsync [\"1\", {\"title\": \"Standup\", \"startDate\": \"2026-03-05T09:00:00.000Z\", \"endDate\": \"2026-03-05T09:15:00.000Z\","
                + " \"recurrenceRule\": {\"frequency\": \"daily\", \"endDate\": \"2026-03-20T00:00:00.000Z\"}}]");
        AppHost.call("ExpoCalendar.createEventAsync [\"2\", {\"title\": \"Birthday\", \"startDate\": \"2026-03-02T00:00:00.000Z\", \"endDate\": \"2026-03-03T00:00:00.000Z\", \"allDay\": true}]");
        assertEquals(4, events("[]").length());
        JSONArray family = events("[\"2\"]");
        assertEquals(1, family.length());
        assertEquals(true, family.getJSONObject(0).getBoolean("allDay"));
        // With instanceStartDate only the occurrence on the 6th is deleted, leaving the 5th and
        // the 7th in start order; without it the whole series goes.
        assertEquals("null", AppHost.call("ExpoCalendar.deleteEventAsync [\"1\", {\"instanceStartDate\": \"2026-03-06T09:00:00.000Z\"}]"));
        JSONArray standups = events("[\"1\"]");
        assertEquals(2, standups.length());
        assertEquals("2026-03-05T09:00:00.000Z", standups.getJSONObject(0).getString("startDate"));
        assertEquals("2026-03-07T09:00:00.000Z", standups.getJSONObject(1).getString("startDate"));
        assertEquals("null", AppHost.call("ExpoCalendar.deleteEventAsync [\"1\"]"));
        assertEquals(0, events("[\"1\"]").length());
    }

    @Test
    public void attendeesAreAddedChangedAndRemoved() throws Exception {
        grant();
        AppHost.call("ExpoCalendar.createEventAsync [\"1\", {\"title\": \"Review\", \"startDate\": \"2026-03-05T09:00:00.000Z\", \"endDate\": \"2026-03-05T10:00:00.000Z\"}]");
        // Attendee ids are numbered from "1" in creation order, and update and delete take the
        // attendee id alone, not the event id.
        assertEquals("\"1\"", AppHost.call("ExpoCalendar.createAttendeeAsync [\"1\", {\"name\": \"Ann\", \"email\": \"ann@example.com\", \"role\": \"attendee\", \"status\": \"invited\", \"type\": \"required\"}]"));
        assertEquals("\"2\"", AppHost.call("ExpoCalendar.createAttendeeAsync [\"1\", {\"name\": \"Bob\", \"email\": \"bob@example.com\", \"status\": \"invited\"}]"));
        assertEquals("\"1\"", AppHost.call("ExpoCalendar.updateAttendeeAsync [\"1\", {\"status\": \"declined\"}]"));
        // The deleted attendee no longer lists, and deleting it again fails with the
        // missing-attendee message.
        assertEquals("null", AppHost.call("ExpoCalendar.deleteAttendeeAsync [\"2\"]"));
        JSONArray attendees = new JSONArray(AppHost.call("ExpoCalendar.getAttendeesForEventAsync [\"1\"]"));
        assertEquals(1, attendees.length());
        assertEquals("Ann", attendees.getJSONObject(0).getString("name"));
        assertEquals("declined", attendees.getJSONObject(0).getString("status"));
        assertTrue(AppHost.call("ExpoCalendar.deleteAttendeeAsync [\"2\"]").contains("Attendee with id 2 doesn't exist"));
    }

    @Test
    public void anEventOpensInTheSystemCalendar() throws Exception {
        grant();
        // The call settles with action "done", and the first device-log entry records the VIEW
        // intent started on the content URI of the given event id.
        assertEquals("{\"action\":\"done\"}", AppHost.call("ExpoCalendar.openEventInCalendarAsync [{\"id\": \"4\"}]"));
        assertEquals("started android.intent.action.VIEW content://com.android.calendar/events/4: cancel", AppHost.deviceLog.get(0));
    }
}
