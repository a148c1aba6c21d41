/*
 * Stages other media apps on the Robolectric device for the app's tests. `playing` registers a
 * package once, as a launchable activity and as a media controller in the MediaSessionManager
 * shadow, and then feeds it tracks. `answerListenerSettings` writes the user's choice into the
 * secure setting that lists enabled notification listeners. The `apps` map is static, so it
 * outlives a test: `reset` must run before each test, or a package already in the map skips
 * registration with that test's managers.
 */
package cloud.hermes.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import com.android.media.PlayingApp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** The other apps on the device that play media, and the user's answer in the notification-listener settings. */
final class OtherApps {
    /**
     * Keyed by package name; each PlayingApp is created and wired up only on the first `playing`
     * line that names its package.
     */
    private static final Map<String, PlayingApp> apps = new HashMap<>();

    private OtherApps() {
    }

    static void reset() {
        apps.clear();
    }

    /**
     * `playing PACKAGE TITLE ARTIST ALBUM MS` (`_` for a space in a name): that app, installed with a
     * launcher activity and a media session of its own, plays the track.
     */
    static void playing(String words) {
        // parts[0] is the command word and is ignored. Fewer than six words throws
        // ArrayIndexOutOfBoundsException, and a non-numeric last word throws
        // NumberFormatException.
        String[] parts = words.split(" +");
        Context context = RuntimeEnvironment.getApplication();
        PlayingApp app = apps.get(parts[1]);
        if (app == null) {
            app = new PlayingApp(parts[1]);
            apps.put(parts[1], app);
            // The controller that the media session manager lists for the app follows its session.
            MediaController controller = new MediaController(context, app.token);
            // An effectively final copy of `app`, because the lambda cannot capture the reassigned
            // local.
            PlayingApp playing = app;
            // Runs after each change to the app and copies its playback state and metadata into
            // the shadow controller, so code that reads the session sees the current track.
            app.changed = () -> {
                shadowOf(controller).setPlaybackState(playing.playbackState());
                shadowOf(controller).setMetadata(playing.metadata());
            };
            shadowOf(controller).setPackageName(parts[1]);
            shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
            ComponentName main = new ComponentName(parts[1], parts[1] + ".MainActivity");
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // For example, "playing PKG Night_Drive Some_Artist Roads 180000" plays the title "Night
        // Drive" by "Some Artist" from "Roads", with 180000 passed as the last value.
        app.play(parts[2].replace('_', ' '), parts[3].replace('_', ' '), parts[4].replace('_', ' '), Long.parseLong(parts[5]));
        // The app that starts playing becomes the first that the media session manager lists.
        MediaSessionManager manager = context.getSystemService(MediaSessionManager.class);
        List<MediaController> sessions = new ArrayList<>(manager.getActiveSessions(null));
        // The key is false for the playing package and true for every other one, and false sorts
        // first. List.sort is stable, so the other sessions keep their relative order.
        sessions.sort(Comparator.comparing(session -> !session.getPackageName().equals(parts[1])));
        // Clearing the controllers and adding them back in sorted order is what makes
        // getActiveSessions return the new order.
        shadowOf(manager).clearControllers();
        sessions.forEach(shadowOf(manager)::addController);
    }

    /** The user turns the app's notification listener on (allow) or off (deny) in the settings screen. */
    static void answerListenerSettings(boolean allow) {
        Context context = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        // Takes the first notification listener service found in the app's own package; if there
        // is none, get(0) throws IndexOutOfBoundsException.
        ResolveInfo listener = context.getPackageManager().queryIntentServices(bind, 0).get(0);
        String component = new ComponentName(listener.serviceInfo.packageName, listener.serviceInfo.name).flattenToString();
        // Deny writes an empty string in place of the flattened component name.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", allow ? component : "");
    }
}
