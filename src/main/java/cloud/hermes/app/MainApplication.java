package cloud.hermes.app;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.ContactsResolverHolder;
import unnamed.FontLoaderModule;
import unnamed.MediaSessionModule;
import unnamed.ModuleSet;
import unnamed.SpeechModule;
import unnamed.SystemUiModule;
import unnamed.TextToSpeechModule;
import unnamed.ThemeResolver;

/** The app's process: its Expo modules and the React context that they run in. */
public class MainApplication extends Application {

    public static final String TAG = "App";

    public final ModuleSet modules = new ModuleSet(SystemUiModule.class, ContactsResolverHolder.class, SpeechModule.class, MediaSessionModule.class, ThemeResolver.class, FontLoaderModule.class, TextToSpeechModule.class);
    public ReactApplicationContext reactContext;

    @Override
    public void onCreate() {
        super.onCreate();
        reactContext = new ReactApplicationContext(this);
        Log.i(TAG, "Application created");
    }
}
