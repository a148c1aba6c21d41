/*
 * A function object that applies a theme through a ThemeResolver. Kind 0 uses the plain dark or
 * light style and every other kind uses the DynamicColors variant. Both branches read a theme name
 * and an appearance from the argument array and resolve the appearance. They then pass the chosen
 * style resource and the name to applyTheme.
 */
package unnamed;

import cloud.hermes.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeStyleFunction implements Function1 {
  public final int kind;
  public final ThemeResolver resolver;

  public ThemeStyleFunction(ThemeResolver resolver, int kind) {
    this.kind = kind;
    this.resolver = resolver;
  }

  @Override
  public Object invoke(Object object) {
    ThemeResolver themeResolver = this.resolver;
    switch (this.kind) {
      case 0: {
        Object[] args = (Object[]) object;
        // args[0] is the theme name and args[1] the requested appearance; getClass throws on a
        // null array.
        args.getClass();
        Object first = args[0];
        String appearance = (String) args[1];
        String themeName = (String) first;
        // Anything other than "dark" or "light" follows the system appearance.
        String resolved = !Intrinsics.areEqual(appearance, "dark") && !Intrinsics.areEqual(appearance, "light") ? themeResolver.getSystemAppearance() : appearance;
        // A resolved value other than "dark", including null, selects the light style.
        return themeResolver.applyTheme(Intrinsics.areEqual(resolved, "dark") ? R.style.Theme_Material3_Dark : R.style.Theme_Material3_Light, themeName);
      }
      default: {
        Object[] args = (Object[]) object;
        args.getClass();
        Object first = args[0];
        String appearance = (String) args[1];
        String themeName = (String) first;
        String resolved = !Intrinsics.areEqual(appearance, "dark") && !Intrinsics.areEqual(appearance, "light") ? themeResolver.getSystemAppearance() : appearance;
        return themeResolver.applyTheme(Intrinsics.areEqual(resolved, "dark") ? R.style.Theme_Material3_DynamicColors_Dark : R.style.Theme_Material3_DynamicColors_Light, themeName);
      }
    }
  }
}
