/*
 * Exercises the object-style calendar API, where calls return JS objects keyed by a reference
 * string and later calls are made on that reference as receiver, as in work + ".update". Before
 * each test the app is launched, calendar permissions are granted and a "Work" calendar with id
 * "1" is created, its reference kept in work. Results are unwrapped by reference, which takes the
 * object's single key, and properties, which takes the value under it. The legacy ExpoCalendar
 * module writes into the same store, so events it makes list here too.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class CalendarNextModuleTest {
    /** The reference of the work calendar's object. */
    private String work;

    @Before
    public void start() throws Exception {
        AppHost.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        work = reference(AppHost.call("CalendarNext.createCalendarNext [{\"title\": \"Work\", \"name\": \"work\", \"source\": {\"isLocalAccount\": true, \"name\": \"Me\"}, \"accessLevel\": \"owner\"}]"));
    }

    /** The JS reference of an object that a call gave. */
    private static String reference(String result) throws Exception {
        // Takes the first key, which is the reference, since each returned object has the
        // reference as its only key.
        return new JSONObject(result).keys().next();
    }

    /** The properties of an object that a call gave. */
    private static JSONObject properties(Object result) throws Exception {
        // List items come already parsed as JSONObject from JSONArray.get, while direct call
        // results are still text, so both are accepted.
        JSONObject object = result instanceof JSONObject ? (JSONObject) result : new JSONObject((String) result);
        return object.getJSONObject(object.keys().next());
    }

    private static String createEvent(String calendar, String details) throws Exception {
        // The calendar argument is a reference, so the call is made on that object; the new
        // event's reference is returned.
        return reference(AppHost.call(calendar + ".createEvent [" + details + "]"));
    }

    @Test
    public void calendarsAreCreatedWithDefaultsListedAndFoundAndReminderCalendarsRefused() throws Exception {
        // Only title, name, isPrimary and source are given, so isVisible and isSynced show the
        // defaults, both true; isPrimary makes this the default calendar.
        JSONObject family = properties(AppHost.call("CalendarNext.createCalendarNext [{\"title\": \"Family\", \"name\": \"family\", \"isPrimary\": true,"
                + " \"source\": {\"name\": \"me@example.com\", \"type\": \"com.example\"}}]"));
        assertTrue(family.getBoolean("isVisible"));
        assertTrue(family.getBoolean("isSynced"));
        assertEquals(2, new JSONArray(AppHost.call("CalendarNext.getCalendars")).length());
        // Asking for reminder calendars fails instead of giving an empty list.
        assertTrue(AppHost.call("CalendarNext.getCalendars [\"reminder\"]").contains("Calendars of type reminder are not supported"));
        assertEquals("Family", properties(AppHost.call("CalendarNext.getDefaultCalendar")).getString("title"));
        // The static get finds a calendar by id and fails with the missing-calendar message for an
        // unknown one.
        assertEquals("Work", properties(AppHost.call("CalendarNext.ExpoCalendar.get [\"1\"]")).getString("title"));
        assertTrue(AppHost.call("CalendarNext.ExpoCalendar.get [\"9\"]").contains("Calendar with id 9 doesn't exist"));
    }

    @Test
    public void aCalendarIsUpdatedAndDeleted() throws Exception {
        // update gives null, and the integer color 255 reads back as "#0000FF".
        assertEquals("null", AppHost.call(work + ".update [{\"title\": \"Office\", \"color\": 255}]"));
        JSONObject office = properties(AppHost.call("CalendarNext.ExpoCalendar.get [\"1\"]"));
        assertEquals("Office", office.getString("title"));
        assertEquals("#0000FF", office.getString("color"));
        // Deleting the only calendar leaves the list empty.
        assertEquals("null", AppHost.call(work + ".delete"));
        assertEquals("[]", AppHost.call("CalendarNext.getCalendars"));
    }

    @Test
    public void listEventsGivesTheCalendarsOccurrencesInTheRange() throws Exception {
        String home = reference(AppHost.call("CalendarNext.createCalendarNext [{\"title\": \"Home\", \"source\": {\"isLocalAccount\": true, \"name\": \"Me\"}}]"));
        // Weekly for three occurrences from the 6th gives the 6th, 13th and 20th; only the first
        // two fall in the range ending on the 15th.
        createEvent(work, "{\"title\": \"Review\", \"startDate\": \"2026-03-06T14:00:00.000Z\", \"endDate\": \"2026-03-06T15:00:00.000Z\","
                + " \"recurrenceRule\": {\"frequency\": \"weekly\", \"occurrence\": 3}}");
        createEvent(work, "{\"title\": \"Offsite\", \"startDate\": 1775001600000, \"endDate\": 1775088000000, \"allDay\": true}");
        createEvent(home, "{\"title\": \"Dentist\", \"startDate\": \"2026-03-03T08:00:00.000Z\", \"endDate\": \"2026-03-03T09:00:00.000Z\"}");
        // Made through the legacy module in calendar "1", yet it lists with this calendar's
        // events, alarm included.
        AppHost.call("ExpoCalendar.createEventAsync [\"1\", {\"title\": \"Standup\", \"startDate\": \"2026-03-02T09:00:00.000Z\", \"endDate\": \"2026-03-02T09:15:00.000Z\","
                + " \"alarms\": [{\"relativeOffset\": -15, \"method\": \"alert\"}]}]");
        // Three results: Standup on the 2nd, then Review on the 6th and the 13th, in start order;
        // Offsite is not among them, and Dentist belongs to Home.
        JSONArray events = new JSONArray(AppHost.call(work + ".listEvents [\"2026-03-01T00:00:00.000Z\", \"2026-03-15T00:00:00.000Z\"]"));
        assertEquals(3, events.length());
        assertEquals("Standup", properties(events.get(0)).getString("title"));
        assertEquals(-15, properties(events.get(0)).getJSONArray("alarms").getJSONObject(0).getInt("relativeOffset"));
        assertEquals("2026-03-13T14:00:00.000Z", properties(events.get(2)).getString("startDate"));
        // The range can also be given as epoch milliseconds; Home holds only the Dentist event.
        assertEquals(1, new JSONArray(AppHost.call(home + ".listEvents [1772323200000, 1773532800000]")).length());
    }

    @Test
    public void anEventIsReadUpdatedInTheFieldsGivenAndDeleted() throws Exception {
        String event = createEvent(work, "{\"title\": \"Dentist\", \"location\": \"Main St\", \"startDate\": \"2026-03-03T08:00:00.000Z\","
                + " \"endDate\": \"2026-03-03T09:00:00.000Z\", \"availability\": \"free\"}");
        // Only the fields given change: notes is set, a null location clears it, the numeric
        // startDate is read as epoch milliseconds, and title and availability keep their values.
        assertEquals("null", AppHost.call(event + ".update [{\"notes\": \"Bring the X-rays\", \"location\": null, \"startDate\": 1773043200000,"
                + " \"endDate\": \"2026-03-09T09:00:00.000Z\", \"alarms\": [{\"relativeOffset\": -30, \"method\": \"alert\"}]}]"));
        // The event made in this test has id "1".
        JSONObject dentist = properties(AppHost.call("CalendarNext.ExpoCalendarEvent.get [\"1\"]"));
        assertEquals("2026-03-09T08:00:00.000Z", dentist.getString("startDate"));
        assertEquals(-30, dentist.getJSONArray("alarms").getJSONObject(0).getInt("relativeOffset"));
        assertEquals("Bring the X-rays", dentist.getString("notes"));
        assertTrue(dentist.isNull("location"));
        assertEquals("Dentist", dentist.getString("title"));
        assertEquals("free", dentist.getString("availability"));
        assertEquals("null", AppHost.call(event + ".delete"));
        assertTrue(AppHost.call("CalendarNext.ExpoCalendarEvent.get [\"1\"]").contains("Event with id 1 doesn't exist"));
    }

    @Test
    public void anEventsAttendeesAreAddedChangedListedAndDeleted() throws Exception {
        String event = createEvent(work, "{\"title\": \"Review\", \"startDate\": \"2026-03-06T14:00:00.000Z\", \"endDate\": \"2026-03-06T15:00:00.000Z\"}");
        String ann = reference(AppHost.call(event + ".createAttendee [{\"name\": \"Ann\", \"email\": \"ann@example.com\", \"role\": \"attendee\", \"status\": \"invited\"}]"));
        String bob = reference(AppHost.call(event + ".createAttendee [{\"name\": \"Bob\", \"email\": \"bob@example.com\"}]"));
        assertEquals("null", AppHost.call(ann + ".update [{\"status\": \"accepted\"}]"));
        assertEquals("null", AppHost.call(bob + ".delete"));
        JSONArray attendees = new JSONArray(AppHost.call(event + ".getAttendees"));
        assertEquals(1, attendees.length());
        assertEquals("Ann", properties(attendees.get(0)).getString("name"));
        assertEquals("accepted", properties(attendees.get(0)).getString("status"));
        // Deleting the attendee again gives an error instead of null.
        assertFalse(AppHost.call(bob + ".delete").equals("null"));
    }
}
