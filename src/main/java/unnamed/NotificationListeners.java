/*
 * Reads the secure setting that lists enabled notification listeners and parses it into a set of
 * component names. From that set it answers two questions: which packages have an enabled
 * listener, and which enabled listener belongs to this app. Both public methods read the setting
 * again on every call, and nothing is cached.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/**
 * The notification listeners that the user has enabled, as the secure setting lists them
 * (NotificationManagerCompat.getEnabledListenerPackages).
 */
public final class NotificationListeners {
    private NotificationListeners() {
    }

    /** The packages of the enabled listeners, as a HashSet (empty when none is enabled). */
    public static Set<String> enabledPackages(Context context) {
        HashSet<String> packages = new HashSet<>();
        for (ComponentName component : enabledComponents(context)) {
            packages.add(component.getPackageName());
        }
        return packages;
    }

    /** The first enabled listener of this app, or null when the app has no listener access. */
    public static ComponentName ownListener(Context context) {
        String packageName = context.getPackageName();
        // The components come from a HashSet, so when this app has several enabled listeners,
        // which one is returned is not fixed.
        for (ComponentName component : enabledComponents(context)) {
            if (packageName.equals(component.getPackageName())) {
                return component;
            }
        }
        return null;
    }

    private static Set<ComponentName> enabledComponents(Context context) {
        HashSet<ComponentName> components = new HashSet<>();
        String setting = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (setting != null && !setting.isEmpty()) {
            // The setting separates flattened component names with colons. Limit -1 keeps empty
            // parts, and unflattenFromString returns null for them because they contain no slash,
            // so the check below drops them.
            for (String flattened : setting.split(":", -1)) {
                ComponentName component = ComponentName.unflattenFromString(flattened);
                if (component != null) {
                    components.add(component);
                }
            }
        }
        return components;
    }
}
