/*
 * Starts with no matched locale and an empty extension map, which stays empty when no requested
 * locale matched.
 */
package unnamed;

import java.util.HashMap;

/**
 * The locale that JS Intl locale negotiation chose, and the Unicode extensions of the requested
 * locale that it came from (key to type).
 */
public final class LocaleMatchResult {
    public LocaleHolder matchedLocale;
    public HashMap<String, String> extensions = new HashMap<>();
}
