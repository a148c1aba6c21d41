/*
 * Defines the permissions service contract and static helpers that settle a JS promise with one
 * merged answer. askPermissions and getPermissions reject through rejectMissing when no manager
 * exists. Otherwise they pass a listener that folds the map of responses through toResult and
 * resolves the promise with the resulting Bundle. A denial still resolves; only a missing manager
 * rejects.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * The permissions service of the Expo app context (expo Permissions): tells whether runtime
 * permissions are granted and asks the user for them; its static helpers settle a module's
 * promise with the JS permission response.
 */
public interface PermissionsManager {

    /** The state of one permission after a check or a request. */
    final class Response {
        /** "granted", "denied" or "undetermined". */
        public final String status;
        /**
         * Whether the user can still be prompted for this permission.
         */
        public final boolean canAskAgain;

        public Response(String status, boolean canAskAgain) {
            this.status = status;
            this.canAskAgain = canAskAgain;
        }
    }

    /** Receives the state of each permission asked about, keyed by permission name. */
    interface ResponseListener {
        void onResult(Map<String, Response> responses);
    }

    /**
     * Whether the permission is currently granted to the app.
     */
    boolean hasPermission(String permission);

    /** Whether the app's manifest declares the permission. */
    boolean hasManifestPermission(String permission);

    /** Asks the user for the permissions that are not granted yet, then reports all of them. */
    void askForPermissions(ResponseListener listener, String... permissions);

    /** Reports the permissions' current state without asking. */
    void getPermissions(ResponseListener listener, String... permissions);

    static void askPermissions(PermissionsManager manager, BooleanConsumer promise, String... permissions) {
        if (manager == null) {
            rejectMissing(promise);
            return;
        }
        // Resolves when the manager reports, so a refusal arrives as a status rather than a
        // rejection.
        manager.askForPermissions(responses -> promise.resolve(toResult(responses)), permissions);
    }

    static void getPermissions(PermissionsManager manager, BooleanConsumer promise, String... permissions) {
        if (manager == null) {
            rejectMissing(promise);
            return;
        }
        manager.getPermissions(responses -> promise.resolve(toResult(responses)), permissions);
    }

    static void rejectMissing(BooleanConsumer promise) {
        promise.reject("E_NO_PERMISSIONS", "Permissions module is null. Are you sure all the installed Expo modules are properly linked?", null);
    }

    /**
     * The JS response: granted only when all are, denied when all are, else undetermined;
     * canAskAgain when it holds for all.
     */
    static Bundle toResult(Map<String, Response> responses) {
        // Example: camera granted and microphone denied give "undetermined" with granted false. An
        // empty map leaves every flag true, so its status is "granted".
        boolean allGranted = true;
        boolean allDenied = true;
        boolean canAskAgain = true;
        for (Response response : responses.values()) {
            allGranted &= "granted".equals(response.status);
            allDenied &= "denied".equals(response.status);
            canAskAgain &= response.canAskAgain;
        }
        Bundle bundle = new Bundle();
        // expires is always the string "never".
        bundle.putString("expires", "never");
        bundle.putString("status", allGranted ? "granted" : allDenied ? "denied" : "undetermined");
        bundle.putBoolean("canAskAgain", canAskAgain);
        bundle.putBoolean("granted", allGranted);
        return bundle;
    }
}
