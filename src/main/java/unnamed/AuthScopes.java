/*
 * Creates a shared Helpers instance; loading the class also constructs profile and email Scope
 * objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
  public static final Helpers scopeSet = new Helpers(0);

  static {
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
