/*
 * Holds the process-wide state that MainActivity reads when it builds its module runtime: the
 * fixed list of Expo module classes and the React context. onCreate creates the React context and
 * attaches the lifecycle manager before any activity can start, so an activity always finds
 * reactContext set.
 */
package cloud.hermes.app;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.haptics.HapticsModule;

import unnamed.AppLifecycleManager;
import unnamed.BiometricController;
import unnamed.CalendarModule;
import unnamed.CalendarNextModule;
import unnamed.ContactsNextModule;
import unnamed.ContactsResolverHolder;
import unnamed.CryptoDigestModule;
import unnamed.ExpoFetchModule;
import unnamed.FileSystemLegacyModule;
import unnamed.FileSystemModule;
import unnamed.FontLoaderModule;
import unnamed.LocationGeocoderModule;
import unnamed.MediaSessionModule;
import unnamed.ModuleSet;
import unnamed.SecureStoreModule;
import unnamed.SpeechModule;
import unnamed.SystemUiModule;
import unnamed.TextToSpeechModule;
import unnamed.ThemeResolver;

/** The app's process: its Expo modules and the React context that they run in. */
public class MainApplication extends Application {

    public static final String TAG = "App";

    /**
     * Built once per process; every MainActivity hands this same ModuleSet to its installer, with
     * the classes in the order listed here.
     */
    public final ModuleSet modules = new ModuleSet(SystemUiModule.class, ContactsResolverHolder.class, ContactsNextModule.class, LocationGeocoderModule.class, HapticsModule.class, BiometricController.class, FileSystemModule.class, FileSystemLegacyModule.class, CryptoDigestModule.class, SecureStoreModule.class, CalendarModule.class, CalendarNextModule.class, SpeechModule.class, MediaSessionModule.class, ThemeResolver.class, FontLoaderModule.class, TextToSpeechModule.class, ExpoFetchModule.class);
    /**
     * Not final because it can be made only once the Application exists; it stays null until
     * onCreate runs.
     */
    public ReactApplicationContext reactContext;
    /** The lifecycle of the whole app (ProcessLifecycleOwner), following its activities. */
    public final AppLifecycleManager lifecycle = new AppLifecycleManager();

    @Override
    public void onCreate() {
        super.onCreate();
        reactContext = new ReactApplicationContext(this);
        // Attached with the application itself, after the React context exists.
        lifecycle.attach(this);
        Log.i(TAG, "Application created");
    }
}
