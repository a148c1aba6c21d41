package cloud.hermes.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

import unnamed.ExpoModulesInstaller;
import unnamed.ModuleRegistryHost;

/** The launcher activity: the native host of the app's screens. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication app = (MainApplication) getApplication();
        new ExpoModulesInstaller(app.modules, new ModuleRegistryHost(), new WeakReference<>(app.reactContext)).install();
        Log.i(MainApplication.TAG, "MainActivity started");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).reactContext.onHostResume(this);
    }
}
