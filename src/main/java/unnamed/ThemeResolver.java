/*
 * Exposes two JS functions that put a light or dark style on the front activity. Each body is a
 * ThemeStyleFunction told apart by its second argument, and both share the helpers here.
 * getSystemAppearance gives the appearance to use when JS does not choose one. applyTheme records
 * the theme name, then applies the style on the UI thread. Both helpers need a live context or
 * activity and send the missing case to Errors.missingValue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The app's own theme module: puts a Material3 or dynamic-colours light or dark style on the
 * activity in front, by the appearance JS asks for or the system's.
 */
public final class ThemeResolver extends ExpoModule {
    /** The name of the theme last applied, or null before any. */
    public volatile String appliedThemeName;

    public ThemeResolver(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ThemeResolver";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // The app's own module: each function is named for the styles that its body applies.
        ArgumentType string = ArgumentType.of(String.class, true);
        // Both functions take a name and an appearance, each a String, and share this one array.
        ArgumentType[] nameAndAppearance = {string, string};
        return Arrays.asList(
                new AsyncFunctionDefinition("applyMaterial3Theme", nameAndAppearance, plainBody(new ThemeStyleFunction(this, 0))),
                new AsyncFunctionDefinition("applyDynamicColorsTheme", nameAndAppearance, plainBody(new ThemeStyleFunction(this, 1))));
    }

    /** "dark" when the system is in night mode, else "light". */
    public String getSystemAppearance() {
        Context context = getAppContext().contextHolder.getContext();
        if (context == null) {
            // A null context goes to Errors.missingValue before resources are read.
            Errors.missingValue();
        }
        // The mask keeps only the night bits of uiMode, so only UI_MODE_NIGHT_YES gives "dark"; NO
        // and UNDEFINED both give "light".
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }

    /** Applies the style to the current activity's theme on the UI thread, under the given name. */
    public Object applyTheme(int styleRes, String themeName) {
        Activity activity = getAppContext().getCurrentActivity();
        if (activity == null) {
            // A null activity, as when no screen is in front, goes to Errors.missingValue.
            Errors.missingValue();
        }
        // The name is recorded before the style is posted, so a reader can see the new name while
        // the old style is still in effect.
        appliedThemeName = themeName;
        // Passing true for force lets the style's values replace attributes already set in the
        // theme.
        activity.runOnUiThread(() -> activity.getTheme().applyStyle(styleRes, true));
        return Unit.INSTANCE;
    }
}
