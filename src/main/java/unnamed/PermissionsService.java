/*
 * Implements the permission checks against the app's Context and runs prompts through the current
 * Activity. askForPermissions stores each prompt in pending under a new request code. The
 * activity's result must then be passed to onRequestPermissionsResult, which removes the entry,
 * marks the prompted permissions as asked in private SharedPreferences, and reports through
 * getPermissions. response uses the live grant check together with that flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

/**
 * The app context's permissions service (expo's PermissionsService): Android's runtime
 * permissions of the app, asked of the user through the activity in front. It remembers which
 * permissions were asked, so that a refused one reads as denied rather than undetermined.
 */
public final class PermissionsService implements PermissionsManager {
    private final RuntimeHolder appContext;
    /**
     * Each prompt takes the next code, so requests made at the same time never share one.
     */
    private final AtomicInteger nextRequestCode = new AtomicInteger(13);
    /** The listener and the permissions of each request in flight, by request code. */
    private final Map<Integer, Pair<ResponseListener, String[]>> pending = new ConcurrentHashMap<>();

    public PermissionsService(RuntimeHolder appContext) {
        this.appContext = appContext;
    }

    private Context context() {
        return appContext.contextHolder.getContext();
    }

    /**
     * Holds true for each permission whose prompt has returned a result; preferences persist
     * across restarts.
     */
    private SharedPreferences asked() {
        return context().getSharedPreferences("expo.modules.permissions.asked", Context.MODE_PRIVATE);
    }

    @Override
    public boolean hasPermission(String permission) {
        return context().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasManifestPermission(String permission) {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_PERMISSIONS);
            // A package that requests no permissions has a null array, which counts as not
            // declared.
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void getPermissions(ResponseListener listener, String... permissions) {
        // LinkedHashMap keeps the answers in the order they were asked.
        Map<String, Response> responses = new LinkedHashMap<>();
        for (String permission : permissions) {
            responses.put(permission, response(permission));
        }
        listener.onResult(responses);
    }

    /** Granted; undetermined until asked; then denied, askable again while Android would show a rationale. */
    private Response response(String permission) {
        if (hasPermission(permission)) {
            return new Response("granted", true);
        }
        if (!asked().getBoolean(permission, false)) {
            return new Response("undetermined", true);
        }
        Activity activity = appContext.getCurrentActivity();
        // With no activity in front, a denial is reported as not askable again.
        return new Response("denied", activity != null && activity.shouldShowRequestPermissionRationale(permission));
    }

    @Override
    public void askForPermissions(ResponseListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        // Nothing needs a prompt, so the current state is reported at once without any activity.
        if (missing.isEmpty()) {
            getPermissions(listener, permissions);
            return;
        }
        Activity activity = appContext.getCurrentActivity();
        if (activity == null) {
            // Reached only when a prompt is needed but no activity exists to show it.
            throw new IllegalStateException("No activity to ask for " + missing);
        }
        int requestCode = nextRequestCode.getAndIncrement();
        // The full list is stored, so granted ones are reported too. Example: asking for camera
        // and microphone with camera already granted prompts only for microphone, but reports
        // both.
        pending.put(requestCode, new Pair<>(listener, permissions));
        // requestPermissions must run on the UI thread; the answer comes back later through
        // onRequestPermissionsResult.
        activity.runOnUiThread(() -> activity.requestPermissions(missing.toArray(new String[0]), requestCode));
    }

    /** The user's answer to a request (the activity's onRequestPermissionsResult). */
    public void onRequestPermissionsResult(int requestCode, String[] permissions) {
        Pair<ResponseListener, String[]> request = pending.remove(requestCode);
        // Codes not issued here, or already answered, are ignored.
        if (request == null) {
            return;
        }
        // Flags are written before reporting, so a refused permission now reads as denied instead
        // of undetermined.
        SharedPreferences.Editor editor = asked().edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        // apply updates the in-memory preferences at once, so the getPermissions call below
        // already sees the flags.
        editor.apply();
        getPermissions(request.getFirst(), request.getSecond());
    }
}
