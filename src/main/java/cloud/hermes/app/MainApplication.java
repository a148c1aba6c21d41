package cloud.hermes.app;

import android.app.Application;
import android.util.Log;

/** The app's process: it holds what the Expo modules share while the app runs. */
public class MainApplication extends Application {

    public static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Application created");
    }
}
