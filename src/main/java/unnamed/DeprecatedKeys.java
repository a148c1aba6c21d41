/*
 * Holds three PackageViewKey constants built once from fixed qualified names, so all code that
 * recognises the deprecation annotation and its parts shares them.
 */
package unnamed;

/**
 * Qualified names of kotlin.Deprecated, kotlin.ReplaceWith and kotlin.DeprecationLevel.
 */
public final class DeprecatedKeys {
    public static final PackageViewKey DEPRECATED = new PackageViewKey("kotlin.Deprecated");
    public static final PackageViewKey REPLACE_WITH = new PackageViewKey("kotlin.ReplaceWith");
    public static final PackageViewKey DEPRECATION_LEVEL = new PackageViewKey("kotlin.DeprecationLevel");

    private DeprecatedKeys() {
    }
}
