/*
 * Builds the Expo module runtime for the launcher activity and forwards the activity's events to
 * it. onCreate makes an installer from the application's module set and React context, takes its
 * holder as the app context, and gives that context a PermissionsService before install runs. It
 * then records each installed module's function names in a legacy proxy, which the context holds
 * only weakly. Later, resume events go to the React context, destroy and activity results go to
 * the app context, and permission results go to the permissions service.
 */
package cloud.hermes.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import expo.modules.adapters.react.NativeModulesProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthExecutorContext;
import unnamed.BaseFunctionDefinition;
import unnamed.ExpoModule;
import unnamed.ExpoModulesInstaller;
import unnamed.ModuleRegistryHost;
import unnamed.PermissionsService;
import unnamed.RuntimeHolder;

/** The launcher activity: the native host of the app's screens. */
public class MainActivity extends AuthExecutorContext {

    private RuntimeHolder appContext;
    private PermissionsService permissions;
    /** The legacy modules proxy that the app context refers to weakly: each module's exported function names. */
    private NativeModulesProxy legacyProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication app = (MainApplication) getApplication();
        // MainApplication.onCreate runs before any activity is created, so app.reactContext is
        // already set when it is wrapped here.
        ExpoModulesInstaller installer = new ExpoModulesInstaller(app.modules, new ModuleRegistryHost(), new WeakReference<>(app.reactContext));
        appContext = installer.getHolder();
        permissions = new PermissionsService(appContext);
        // The manager is set before install() runs, so the context already has it during
        // installation.
        appContext.permissionsManager = permissions;
        installer.install();
        // LinkedHashMap keeps modules in appContext.modules order, each mapped to its function
        // names in definition order; for example a module A defining f then g gives the entry
        // A=[f, g].
        Map<String, Object> exportedMethods = new LinkedHashMap<>();
        for (ExpoModule module : appContext.modules) {
            List<String> names = new ArrayList<>();
            for (BaseFunctionDefinition definition : module.definitions()) {
                names.add(definition.name);
            }
            exportedMethods.put(module.getName(), names);
        }
        legacyProxy = new NativeModulesProxy(Collections.singletonMap("exportedMethods", exportedMethods));
        // The proxy is also kept in the legacyProxy field because the context holds only a weak
        // reference; without the field the proxy could be garbage collected.
        appContext.proxyRef = new WeakReference<>(legacyProxy);
        Log.i(MainApplication.TAG, "MainActivity started");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).reactContext.onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        // The app context is torn down before the framework's own destroy work.
        appContext.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The framework handles the result first; the app context then receives it together with
        // this activity.
        appContext.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        permissions.onRequestPermissionsResult(requestCode, permissionNames);
    }
}
