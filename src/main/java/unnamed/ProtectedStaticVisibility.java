/*
 * Single PROTECTED_STATIC visibility labelled protected_static with the strict flag set. Its
 * display name adds a protected static marker comment, and normalize maps it to
 * ProtectedVisibility.PROTECTED.
 */
package unnamed;

public final class ProtectedStaticVisibility extends MemberVisibility {
  public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

  @Override
  public final String getDisplayName() {
    return "protected/*protected static*/";
  }

  @Override
  public final MemberVisibility normalize() {
    return ProtectedVisibility.PROTECTED;
  }

  public ProtectedStaticVisibility(String label, boolean isStrict) {
    super(label, isStrict);
  }
}
