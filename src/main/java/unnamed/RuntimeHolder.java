/*
 * Creates and owns the Expo modules of one app context. The constructor builds the interop over a
 * weakly held React context, creates the modules with this holder, registers itself as
 * ModulesV2State.appContext, and then calls onCreate on each module. Later calls forward activity
 * results and destruction to every module in list order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The app context of the Expo modules: their instances, the React context that they run in, and
 * the scope that their async bodies run in, off the main thread.
 */
public final class RuntimeHolder {
    public final ModuleRegistryHost host;
    public final RuntimeInterop interop;
    /** The holder of the React context: the same object as interop. */
    public final RuntimeInterop contextHolder;
    public final CoroutineScope modulesQueue = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final List<ExpoModule> modules;

    public RuntimeHolder(ModuleSet moduleSet, ModuleRegistryHost host, WeakReference reactContextRef) {
        this.host = host;
        this.interop = new RuntimeInterop(reactContextRef);
        this.contextHolder = interop;
        // Modules are created before the modules field is assigned, so that field is still null
        // during create, while host and interop are already set.
        this.modules = moduleSet.create(this);
        // The newest app context is the one whose modules the v2 runtime installs.
        ModulesV2State.appContext = this;
        // onCreate runs only after every module exists and the holder is registered.
        for (ExpoModule module : modules) {
            module.onCreate();
        }
    }

    /** Tells every module that the app context is going away (Expo's OnDestroy). */
    public void onDestroy() {
        for (ExpoModule module : modules) {
            module.onDestroy();
        }
    }

    /** The legacy NativeModulesProxy of this app context, once the host has set one; null before. */
    public volatile WeakReference proxyRef;

    /** The permissions service, once the host has installed one. */
    public volatile PermissionsManager permissionsManager;

    /** The permissions service, or null when there is none. */
    public PermissionsManager permissions() {
        // A volatile read, so a manager installed on another thread is seen here.
        return permissionsManager;
    }

    /** Hands an activity's result to every module (Expo's OnActivityResult). */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // One payload is built and shared by every module.
        ActivityResultPayload payload = new ActivityResultPayload(requestCode, resultCode, data);
        for (ExpoModule module : modules) {
            module.onActivityResult(activity, payload);
        }
    }

    /** The activity in front, or null when there is none. */
    public Activity getCurrentActivity() {
        ReactApplicationContext reactContext = interop.reactContext();
        // Also null when the weakly held React context has been collected.
        return reactContext == null ? null : reactContext.getCurrentActivity();
    }
}
