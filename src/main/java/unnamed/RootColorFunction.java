/*
 * A function object for the system UI module whose behavior is chosen by kind. Kind 0 saves or
 * clears the root background color in preferences and applies it, falling back to black or white
 * by night mode. Every other kind reads the current activity window's decor background and returns
 * it as a #rrggbb string. It returns null when that background is not a ColorDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootColorFunction implements Function1 {
  public final int kind;
  public final SystemUiModule host;

  public RootColorFunction(SystemUiModule host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public Object invoke(Object object) {
    Object result = null;
    SystemUiModule module = this.host;
    switch (this.kind) {
      case 0: {
        // args[0] is the optional color; null removes the saved preference instead of storing a
        // value.
        Object[] args = (Object[]) object;
        args.getClass();
        Integer color = (Integer) args[0];
        if (color != null) {
          SystemUiModule.getPreferences(module).edit().putInt("expoRootBackgroundColor", color.intValue()).apply();
        } else {
          SystemUiModule.getPreferences(module).edit().remove("expoRootBackgroundColor").apply();
        }
        int backgroundColor;
        if (color != null) {
          backgroundColor = color;
        } else {
          // Without a color, fall back to white or black depending on the night mode.
          int nightMode = NightModeSettings.defaultNightMode;
          // A value of 2 selects black and any other value except -1 selects white; -1 defers to
          // the uiMode of the app context's configuration.
          if (nightMode != -1) {
            backgroundColor = nightMode == 2 ? Color.BLACK : Color.WHITE;
          } else {
            Context context = module.getAppContext().contextHolder.getContext();
            if (context == null) {
              // Without a context, Errors.missingValue is called and the still-null result is
              // returned.
              Errors.missingValue();
              return result;
            }
            int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            backgroundColor = uiMode == Configuration.UI_MODE_NIGHT_YES ? Color.BLACK : Color.WHITE;
          }
        }
        SystemUiModule.setBackgroundColor(module, backgroundColor);
        result = Unit.INSTANCE;
        return result;
      }
      default: {
        ((Object[]) object).getClass();
        Drawable background = module.getAppContext().getCurrentActivity().getWindow().getDecorView().getBackground();
        if (background instanceof ColorDrawable) {
          Drawable drawable = ((ColorDrawable) background).mutate();
          int color = ((ColorDrawable) drawable).getColor();
          Object[] channels = new Object[]{Color.red(color), Color.green(color), Color.blue(color)};
          // Only red, green and blue are formatted, so alpha is dropped; for example, color
          // 0xFF336699 gives "#336699".
          result = String.format("#%02x%02x%02x", Arrays.copyOf(channels, 3));
        }
        return result;
      }
    }
  }
}
