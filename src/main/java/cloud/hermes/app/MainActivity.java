package cloud.hermes.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** The launcher activity: the native host of the app's screens. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(MainApplication.TAG, "MainActivity started");
    }
}
