/*
 * Exposes two async JS functions, setBackgroundColorAsync and getBackgroundColorAsync, with each
 * body a RootColorFunction told apart by its second argument. The static helpers give those bodies
 * their Android access. getPreferences opens the module's private preferences file from the app
 * context. setBackgroundColor paints the current activity's window decor view on the UI thread.
 * Both helpers need a live context or activity and send the missing case to Errors.missingValue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * expo-system-ui: the background colour of the app's root view, kept in the
 * "expo_ui_preferences" preferences.
 */
public final class SystemUiModule extends ExpoModule {

    public SystemUiModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoSystemUI";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // The colour reaches the setter as an Integer; the int is taken as a packed ARGB value by
        // setBackgroundColor.
        ArgumentType color = ArgumentType.of(Integer.class, true);
        // The getter takes no arguments; 0 and 1 choose the setter and getter bodies of
        // RootColorFunction.
        return Arrays.asList(
                new AsyncFunctionDefinition("setBackgroundColorAsync", new ArgumentType[] {color},
                        plainBody(new RootColorFunction(this, 0))),
                new AsyncFunctionDefinition("getBackgroundColorAsync", new ArgumentType[0],
                        plainBody(new RootColorFunction(this, 1))));
    }

    public static SharedPreferences getPreferences(SystemUiModule module) {
        Context context = module.getAppContext().contextHolder.getContext();
        if (context == null) {
            // A null context goes to Errors.missingValue before the preferences are read.
            Errors.missingValue();
        }
        // MODE_PRIVATE limits the file to this app; the same name always returns the same
        // preferences.
        return context.getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE);
    }

    /** Paints the root view on the UI thread. */
    public static void setBackgroundColor(SystemUiModule module, int color) {
        Activity activity = module.getAppContext().getCurrentActivity();
        if (activity == null) {
            // A null activity, as when no screen is in front, goes to Errors.missingValue.
            Errors.missingValue();
        }
        // Views may only be changed on the UI thread; runOnUiThread runs the change at once on
        // that thread and posts it otherwise.
        activity.runOnUiThread(() -> activity.getWindow().getDecorView().setBackgroundColor(color));
    }
}
