package cloud.hermes.app;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.ContactsResolverHolder;
import unnamed.ExpoFetchModule;
import unnamed.ModuleSet;
import unnamed.SystemUiModule;

/** The app's process: its Expo modules and the React context that they run in. */
public class MainApplication extends Application {

    public static final String TAG = "App";

    public final ModuleSet modules = new ModuleSet(SystemUiModule.class, ContactsResolverHolder.class, ExpoFetchModule.class);
    public ReactApplicationContext reactContext;

    @Override
    public void onCreate() {
        super.onCreate();
        reactContext = new ReactApplicationContext(this);
        Log.i(TAG, "Application created");
    }
}
