package cloud.hermes.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

import unnamed.ExpoModulesInstaller;
import unnamed.ModuleRegistryHost;
import unnamed.PermissionsService;
import unnamed.RuntimeHolder;

/** The launcher activity: the native host of the app's screens. */
public class MainActivity extends Activity {

    private RuntimeHolder appContext;
    private PermissionsService permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication app = (MainApplication) getApplication();
        ExpoModulesInstaller installer = new ExpoModulesInstaller(app.modules, new ModuleRegistryHost(), new WeakReference<>(app.reactContext));
        appContext = installer.getHolder();
        permissions = new PermissionsService(appContext);
        appContext.permissionsManager = permissions;
        installer.install();
        Log.i(MainApplication.TAG, "MainActivity started");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).reactContext.onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        appContext.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        appContext.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        permissions.onRequestPermissionsResult(requestCode, permissionNames);
    }
}
