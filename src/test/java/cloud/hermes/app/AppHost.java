/*
 * Runs the app under Robolectric and then replays a script of JS-style calls and user actions
 * against it, printing each call's result and what it did to the device. start launches once, then
 * reads the script line by line: call resolves a module function through the runtime and keeps the
 * main looper running until the promise settles, answering dialogs and prompts along the way. User
 * lines either change the device directly or queue answers that nextAnswer hands out in order.
 * Static state (answers, deviceLog, the seen counters, the examples server) is shared by every
 * method and reset by launch, except the server.
 */
package cloud.hermes.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.android.providers.calendar.DeviceCalendarProvider;
import com.android.providers.contacts.DeviceContactsProvider;
import com.android.providers.keystore.AndroidKeyStoreProvider;
import com.android.server.location.geocoder.GazetteerGeocodeProvider;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.google.android.gms.common.Feature;
import com.google.android.gms.location.internal.GoogleLocationManagerService;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAudioManager;

import unnamed.ModulesV2State;
import unnamed.NightModeSettings;
import unnamed.ValueConversions;

/**
 * The app's start: Robolectric stands in for the device and creates MainActivity as a launcher
 * would, printing what the app logs. With -Dcalls=FILE it then plays the JS part: each line
 * `Module.function [json args]` calls that module function and prints the promise's outcome (an
 * object of a module's class as `Class#id`, whose functions a later line calls as
 * `Class#id.function [json args]`; a class's static ones are `Module.Class.function`), then
 * what the call asked of the device and the events that it sent. A `> ...` line is the user's
 * part (see user). Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.GazetteerGeocoder.class, DeviceSpeechRecognizer.class, DeviceTextToSpeech.class})
public class AppHost {
    /** The user's answers still to give, oldest first. */
    private static final Deque<String> answers = new ArrayDeque<>();
    /** What the last call asked of the device and the events that it sent. */
    public static final List<String> deviceLog = new ArrayList<>();
    // Extra key for the permission names, used both to read the request and to build the result
    // intent.
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    // Index into the app's list of JS module calls: entries before it have already been printed.
    private static int eventsSeen;
    /** Serves the examples folder to the app's downloads. */
    private static HttpServer examplesServer;
    // Count of toasts already reported, compared with Robolectric's running total to spot a new
    // one.
    private static int toastsSeen;

    // Only runs the script when the calls property names a file; without it the app is just
    // launched and the test ends.
    @Test
    public void start() throws Exception {
        launch();
        String calls = System.getProperty("calls", "");
        if (calls.isEmpty()) {
            return;
        }
        // Lines run strictly in file order, so a `>` answer must come before the call that needs
        // it.
        for (String line : Files.readAllLines(Paths.get(calls))) {
            line = line.trim();
            if (line.startsWith(">")) {
                String done = user(line.substring(1).trim());
                // User lines print only their own result; deviceLog belongs to the last call and
                // is not reprinted here.
                System.out.println(line + (done.isEmpty() ? "" : "\n  => " + done));
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                System.out.println(line + "\n  => " + call(line));
                for (String note : deviceLog) {
                    System.out.println("  " + note);
                }
            }
        }
    }

    /** Installs the device's stand-ins and starts the app as a launcher would. */
    public static Activity launch() {
        // Clears the runtime and static counters so that a second launch in the same run neither
        // replays nor skips entries.
        ModulesV2State.runtime = null;
        NightModeSettings.defaultNightMode = -1;
        answers.clear();
        eventsSeen = 0;
        toastsSeen = 0;
        Robolectric.setupContentProvider(DeviceContactsProvider.class, ContactsContract.AUTHORITY);
        installLocationServices(new Feature("get_last_location_with_request", 1));
        // Security.addProvider does nothing when a provider of that name is already installed, so
        // the old one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
        // Started before the activity so {server} can be substituted in the first call.
        serveExamples();
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        DeviceSpeechRecognizer.install();
        OtherApps.reset();
        DeviceTextToSpeech.install();
        // setup() drives the activity through create, start, resume and visible, as a launcher
        // start would.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * One line of the user's part. `contact GIVEN [FAMILY]` is a contact already on the device
     * (gives its id); `say WORDS` is what the microphone hears; `playing PACKAGE TITLE ARTIST ALBUM
     * MS` is another app playing a track; `wait MS` lets that much time pass (gives the events sent
     * meanwhile). The others answer what comes next: `allow` / `deny` a permission dialog (allow
     * when no line says), `pick URI` / `cancel` an activity started for a result (cancel when no
     * line says).
     */
    public static String user(String words) {
        if (words.startsWith("position ")) {
            // Splits on any run of whitespace, so `position 48.1   11.5` gives latitude 48.1 and
            // longitude 11.5.
            return movePosition(words.substring(9).trim().split("\\s+"));
        }
        if (words.startsWith("image ")) {
            // Splits into at most two parts, so everything after the URI, spaces included, is
            // taken as the file path.
            return image(words.substring(6).trim().split(" +", 2));
        }
        if (words.startsWith("wait ")) {
            // Time passes: what the device had to do by then happens; gives the events sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words.substring(5).trim())));
            return String.join("\n  ", sentEvents());
        }
        if (words.startsWith("playing ")) {
            // Receives the whole line, keyword included.
            OtherApps.playing(words);
            return "";
        }
        if (words.startsWith("say ")) {
            DeviceSpeechRecognizer.service.say(words.substring(4).trim());
            return "";
        }
        // Any other word is queued as an answer; nextAnswer only ever looks at the head, so a
        // queued answer that no later question takes blocks the ones behind it.
        if (!words.startsWith("contact ")) {
            answers.add(words);
            return "";
        }
        Activity activity = ModulesV2State.appContext.getCurrentActivity();
        String[] name = words.substring(8).trim().split(" ", 2);
        ContentValues raw = new ContentValues();
        // A null account type makes a raw contact that belongs to no account.
        raw.putNull("account_type");
        Uri rawUri = activity.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, raw);
        ContentValues row = new ContentValues();
        row.put("raw_contact_id", rawUri.getLastPathSegment());
        // A structured-name data row: data2 is the given name and data3 the family name; with only
        // one word the family name is null.
        row.put("mimetype", "vnd.android.cursor.item/name");
        row.put("data2", name[0]);
        row.put("data3", name.length > 1 ? name[1] : null);
        activity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row);
        // The provider assigns the aggregate contact id; this reads it back by the raw contact's
        // id so the line can report the id that JS sees.
        try (android.database.Cursor cursor = activity.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[] {"contact_id"}, "_id = ?", new String[] {rawUri.getLastPathSegment()}, null)) {
            cursor.moveToFirst();
            return "contact " + cursor.getString(0);
        }
    }

    /** `image URI FILE`: the device holds FILE's bytes at URI (Robolectric's content resolver serves them). */
    private static String image(String[] uriAndFile) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(uriAndFile[1]));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(ModulesV2State.appContext.getCurrentActivity().getContentResolver())
                .registerInputStreamSupplier(Uri.parse(uriAndFile[0]), () -> new ByteArrayInputStream(bytes));
        return "image " + uriAndFile[0] + " (" + bytes.length + " bytes)";
    }

    /** Makes one call as JS would, and gives the promise's value as JSON, or its error. */
    public static String call(String line) throws InterruptedException {
        // deviceLog only ever holds what this one call caused.
        deviceLog.clear();
        // {server} is the examples folder's server, {files} the app's files directory.
        line = line.replace("{server}", "http://127.0.0.1:" + examplesServer.getAddress().getPort())
                .replace("{files}", Uri.fromFile(ModulesV2State.appContext.getCurrentActivity().getFilesDir()).toString());
        // Snapshot of the applied styles before the call, compared afterwards to report a theme
        // change.
        String[] themes = ModulesV2State.appContext.getCurrentActivity().getTheme().getTheme();
        PromiseImpl promise = send(line);
        // Bodies run off the main thread and may post to it, so the main looper keeps running.
        for (int waited = 0; !promise.await(10); waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            answerDevice();
            if (waited > 10_000) {
                return "error: no answer after 10 s";
            }
        }
        // One more idle so work posted just as the promise settled runs before the device's state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        answerStarted();
        Activity activity = ModulesV2State.appContext.getCurrentActivity();
        noteHaptics(activity);
        // Theme.getTheme() names the styles applied to the theme, the latest first.
        String[] styles = activity.getTheme().getTheme();
        if (!Arrays.equals(styles, themes)) {
            deviceLog.add("theme " + styles[0] + " applied");
        }
        deviceLog.addAll(sentEvents());
        // Only the latest toast is reported, even when the call showed several; gravity 0 is left
        // out of the line.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            deviceLog.add("toast \"" + ShadowToast.getTextOfLatestToast() + "\" " + (toast.getDuration() == Toast.LENGTH_LONG ? "long" : "short")
                    + (toast.getGravity() != 0 ? " at gravity " + toast.getGravity() : ""));
        }
        if (promise.isRejected()) {
            return "error " + promise.getCode() + ": " + promise.getMessage();
        }
        Object value = promise.getValue();
        // Strings are quoted here because toJson wraps a String as itself, which would print
        // unquoted and not as JSON.
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(toJson(value));
    }

    /** Serves the examples folder on a free port of 127.0.0.1, as a web server would (once). */
    private static void serveExamples() {
        // The server is created once per process; later launches keep the same port.
        if (examplesServer != null) {
            return;
        }
        try {
            // Port 0 lets the system pick a free port; backlog 0 takes the system default.
            examplesServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        examplesServer.createContext("/", exchange -> {
            // The request path is resolved under the examples folder, so /data/list.txt serves
            // examples/data/list.txt.
            java.io.File file = new java.io.File("examples", exchange.getRequestURI().getPath());
            // A missing file gets status 404 with a short text body; every response is labelled
            // text/plain.
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        examplesServer.start();
    }

    /** The events sent to JS since the last look, as `event NAME {json}`. */
    private static List<String> sentEvents() {
        List<String> events = new ArrayList<>();
        Activity activity = ModulesV2State.appContext.getCurrentActivity();
        List<Object[]> sent = ((MainApplication) activity.getApplication()).reactContext.getJSModuleCalls();
        // Walks only the entries added since the last look and advances eventsSeen past them, so
        // each event is reported exactly once.
        for (; eventsSeen < sent.size(); eventsSeen++) {
            Object[] event = (Object[]) sent.get(eventsSeen)[2];
            // Element 2 of a module call holds the event name at index 0 and its payload at index
            // 1.
            events.add("event " + event[0] + " " + toJson(ValueConversions.convert(0, event[1])));
        }
        return events;
    }

    /** Starts the call of a line, `Module.function [args]` or `Class#id.function [args]`, as JS would. */
    private static PromiseImpl send(String line) {
        int space = line.indexOf(' ');
        String target = space < 0 ? line : line.substring(0, space);
        String args = space < 0 ? "" : line.substring(space + 1).trim();
        // With # the split is at the last dot, so `Player#3.play` calls play on Player#3; without
        // it the split is at the first dot, so `Files.Dir.list` gives module Files and function
        // Dir.list.
        int dot = target.contains("#") ? target.lastIndexOf('.') : target.indexOf('.');
        return target.contains("#")
                ? ModulesV2State.runtime.callOn(target.substring(0, dot), target.substring(dot + 1), args)
                : ModulesV2State.runtime.call(target.substring(0, dot), target.substring(dot + 1), args);
    }

    /** The user's part while a call waits: answers a permission dialog or another activity started for a result. */
    private static void answerDevice() throws InterruptedException {
        Activity activity = ModulesV2State.appContext.getCurrentActivity();
        // A showing biometric prompt is answered before any started activity.
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            answerPrompt(ShadowBiometricPrompt.getCurrentPrompt());
            return;
        }
        // Taking the next started activity removes it from Robolectric's list, so each request is
        // answered only once.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // An activity started with no request code is not waited for (see answerStarted).
        if (started == null || started.requestCode < 0) {
            return;
        }
        Intent request = started.intent;
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) {
            String[] permissions = request.getStringArrayExtra(NAMES);
            // The default is allow; only an allow or deny answer at the head of the queue is
            // taken.
            boolean allow = nextAnswer("allow", "allow", "deny").equals("allow");
            // A new int array is all zeros, which equals PERMISSION_GRANTED, so granted results
            // need no fill.
            int[] results = new int[permissions.length];
            if (allow) {
                shadowOf(activity.getApplication()).grantPermissions(permissions);
            } else {
                shadowOf(activity.getApplication()).denyPermissions(permissions);
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            deviceLog.add("asked for " + String.join(", ", permissions) + ": " + (allow ? "allowed" : "denied"));
            // The result is always RESULT_OK; the grant or denial is carried in the results array.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra(NAMES, permissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            return;
        }
        // A bare `pick` without a URI is taken from the queue but, not matching `pick `, returns
        // RESULT_CANCELED.
        String answer = nextAnswer("cancel", "pick", "cancel");
        boolean picked = answer.startsWith("pick ");
        // Logs the intent's data URI, or its MIME type when it has no data.
        deviceLog.add("started " + request.getAction() + " " + (request.getData() != null ? request.getData() : request.getType()) + ": " + answer);
        shadowOf(activity).receiveResult(request, picked ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                picked ? new Intent().setData(Uri.parse(answer.substring(5).trim())) : null);
    }

    /**
     * Play Services' location service, offering these features, and the device's geocoder, from
     * the gazetteer: the device's part of location.
     */
    static void installLocationServices(Feature... features) {
        Intent start = new Intent("com.google.android.gms.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms");
        // Makes a bindService for the start intent connect to this in-process service offering the
        // given features.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName("com.google.android.gms", GoogleLocationManagerService.class.getName()),
                new GoogleLocationManagerService(RuntimeEnvironment.getApplication(), features));
        try {
            // The path is relative to the working directory, so launch must run from the project
            // root.
            GazetteerGeocodeProvider.load(Paths.get("stubs/com/android/server/location/geocoder/gazetteer.csv"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** `position LAT LON`: the device's GPS has a new fix there (5 m accurate), now. */
    private static String movePosition(String[] coordinates) {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location location = new Location("gps");
        location.setLatitude(Double.parseDouble(coordinates[0]));
        location.setLongitude(Double.parseDouble(coordinates[1]));
        location.setAccuracy(5);
        // Wall time and elapsed realtime are both set, from the system clock and Robolectric's
        // SystemClock, so code that checks a fix's age sees it as new.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation updates the location manager and delivers the fix to its registered
        // listeners.
        shadowOf(locationManager).simulateLocation(location);
        return "position " + coordinates[0] + " " + coordinates[1];
    }

    /**
     * The user's part at a biometric prompt: `touch` a known finger, `fail` an unknown one,
     * `cancel` (the prompt's cancel button, else back), or `meanwhile LINE`, a call that JS makes
     * while the prompt shows. Cancel when no line says.
     */
    private static void answerPrompt(BiometricPrompt prompt) throws InterruptedException {
        // The default is cancel; a queued answer of another kind stays in the queue.
        String answer = nextAnswer("cancel", "touch", "fail", "cancel", "meanwhile");
        if (answer.startsWith("meanwhile ")) {
            String line = answer.substring(10).trim();
            // Returns without answering the prompt, so the waiting call's next pass sees the
            // prompt again and takes the following answer, or cancels.
            PromiseImpl promise = send(line);
            for (int waited = 0; !promise.await(10) && waited < 10_000; waited += 10) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            deviceLog.add("meanwhile " + line + " => " + (promise.isRejected() ? "error " + promise.getCode() + ": " + promise.getMessage() : toJson(promise.getValue())));
            return;
        }
        deviceLog.add("biometric prompt \"" + prompt.getTitle() + "\"" + (prompt.getNegativeButtonText() != null ? " [" + prompt.getNegativeButtonText() + "]" : "") + ": " + answer);
        if (answer.equals("touch")) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else if (answer.equals("fail")) {
            ShadowBiometricPrompt.failCurrentSessionOnce();
        } else if (prompt.getNegativeButtonText() != null) {
            // Reads the prompt's negative button and runs its listener on its own executor, as
            // pressing the button does.
            Object button = ReflectionHelpers.getField(prompt, "mNegativeButtonInfo");
            DialogInterface.OnClickListener listener = ReflectionHelpers.getField(button, "listener");
            ((Executor) ReflectionHelpers.getField(button, "executor")).execute(() -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
            // The button ends the system's prompt.
            ReflectionHelpers.setStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession", null);
        } else {
            // Without a negative button, cancel is delivered as an authentication error carrying
            // that message.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Authentication canceled by user");
        }
    }

    /** Adds the haptic feedback that the content view performed and the vibration that the vibrator played to deviceLog. */
    private static void noteHaptics(Activity activity) {
        // The content view stands for the whole screen; feedback performed by other views is not
        // seen here.
        ShadowView content = shadowOf((View) activity.findViewById(android.R.id.content));
        // -1 means no haptic feedback since the last reset.
        if (content.lastHapticFeedbackPerformed() != -1) {
            StringBuilder names = new StringBuilder();
            for (java.lang.reflect.Field field : HapticFeedbackConstants.class.getFields()) {
                // Collects every public static constant whose value equals the performed one,
                // skipping FLAG_ ones; constants sharing a value are joined with a slash.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("FLAG_") && ReflectionHelpers.getStaticField(field).equals(content.lastHapticFeedbackPerformed())) {
                    names.append(names.length() > 0 ? "/" : "").append(field.getName());
                }
            }
            deviceLog.add("haptic feedback " + names);
            // Reset so the next call reports only its own feedback.
            ReflectionHelpers.setField(content, "hapticFeedbackPerformed", -1);
        }
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        if (vibrator.getPattern() != null && vibrator.getPattern().length > 0) {
            List<Long> amplitudes = new ArrayList<>();
            for (Object segment : (List<?>) ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments")) {
                // Segment amplitudes run from 0 to 1 and are shown on a 0 to 255 scale: 0.5 gives
                // 127.5, rounded to 128.
                amplitudes.add(Math.round((Float) ReflectionHelpers.callInstanceMethod(segment, "getAmplitude") * 255.0));
            }
            deviceLog.add("vibrated " + Arrays.toString(vibrator.getPattern()) + " ms at amplitudes " + amplitudes);
            // Reset so the next call reports only its own vibration.
            ShadowVibrator.reset();
        }
    }

    /** The device's geocoder: answers from the gazetteer that AppHost installs (GazetteerGeocodeProvider). */
    @Implements(Geocoder.class)
    public static class GazetteerGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so the app does not fall back to doing without one.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Answers use the default locale whatever locale the app asked its Geocoder for.
            return GazetteerGeocodeProvider.byName(name, maxResults, Locale.getDefault());
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return GazetteerGeocodeProvider.nearest(latitude, longitude, maxResults, Locale.getDefault());
        }
    }

    /**
     * Activities that the call started in a task of their own: another app, or the
     * notification-listener settings, where the user turns the app's access on (`allow`) or off
     * (`deny`), or goes back (when no line says); and the media keys that it pressed.
     */
    private static void answerStarted() {
        // Drains every activity started so far; those without FLAG_ACTIVITY_NEW_TASK are dropped
        // without a log line.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                continue;
            }
            String answer = "";
            if ("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS".equals(started.getAction())) {
                // The default is back, which changes nothing; allow or deny turns the app's
                // listener access on or off.
                answer = nextAnswer("back", "allow", "deny");
                if (!answer.equals("back")) {
                    OtherApps.answerListenerSettings(answer.equals("allow"));
                }
                // Only the settings screen gets an answer suffix in the log.
                answer = ": " + answer;
            }
            deviceLog.add("started " + started.getAction() + (started.getComponent() != null ? " " + started.getComponent().getPackageName() : "") + answer);
        }
        ShadowAudioManager audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        for (KeyEvent key : audio.getDispatchedMediaKeyEvents()) {
            // Media keys are logged by key code, as down or up.
            deviceLog.add("media key " + key.getKeyCode() + (key.getAction() == KeyEvent.ACTION_DOWN ? " down" : " up"));
        }
        // Cleared so the next call logs only its own key presses.
        audio.clearDispatchedMediaKeyEvents();
    }

    /** The next answer when it is one of these kinds, else the default. */
    private static String nextAnswer(String defaultAnswer, String... kinds) {
        String next = answers.peek();
        for (String kind : kinds) {
            if (next != null && next.split(" ")[0].equals(kind)) {
                return answers.poll();
            }
        }
        // The default is returned without touching the queue.
        return defaultAnswer;
    }

    /** A value as JS has it, as JSON: bridge maps and arrays, plain maps and lists, and the rest. */
    static Object toJson(Object value) {
        try {
            if (value instanceof JavaOnlyMap || value instanceof Map) {
                JSONObject object = new JSONObject();
                // Map keys are turned into strings with String.valueOf; values are converted
                // recursively.
                Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : ((JavaOnlyMap) value).toHashMap();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                }
                return object;
            }
            if (value instanceof JavaOnlyArray || value instanceof List) {
                JSONArray array = new JSONArray();
                for (Object element : value instanceof List ? (List<?>) value : ((JavaOnlyArray) value).toArrayList()) {
                    array.put(toJson(element));
                }
                return array;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Anything else is first looked up as a native object JS holds; otherwise JSONObject.wrap
        // handles primitives and strings, and null becomes JSON null.
        String reference = ModulesV2State.runtime.refer(value);
        return reference != null ? withProperties(reference) : JSONObject.wrap(value);
    }

    /**
     * A native object that JS holds, as its reference, or as {reference: properties} when its class
     * registers properties, read through their getters.
     */
    private static Object withProperties(String reference) {
        JSONObject properties = new JSONObject();
        try {
            // Each property value is converted as it would be on its way to JS, then turned into
            // JSON.
            for (Map.Entry<String, Object> property : ModulesV2State.runtime.propertiesOf(reference).entrySet()) {
                properties.put(property.getKey(), toJson(ValueConversions.convert(0, property.getValue())));
            }
            // With no registered properties the bare reference string is returned; otherwise, for
            // example, {"Recorder#1": {"state": "idle"}}.
            return properties.length() == 0 ? reference : new JSONObject().put(reference, properties);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
