/*
 * Static helpers over ICU's available locales. One lists their tags, one trims a tag until it is
 * available, and one picks the first requested tag that ICU accepts and keeps that tag's
 * extensions in the result.
 */
package unnamed;

import android.icu.util.ULocale;

/**
 * Finds the supported locale for requested JS Intl locales (ECMA-402 LookupMatcher and
 * BestFitMatcher, as Hermes does on Android).
 */
public final class LocaleMatcher {
    private LocaleMatcher() {
    }

    /** The language tags of the locales that ICU supports. */
    public static String[] availableLocales() {
        ULocale[] locales = ULocale.getAvailableLocales();
        String[] tags = new String[locales.length];
        for (int i = 0; i < locales.length; i++) {
            tags[i] = locales[i].toLanguageTag();
        }
        return tags;
    }

    /**
     * ECMA-402 BestAvailableLocale: the tag, or the longest prefix of it that is available,
     * dropping a single-letter subtag together with the one after it; "" when none is.
     */
    public static String bestAvailableLocale(String locale, String[] available) {
        // Example with "de" available: "de-DE-u-co-phonebk" drops "-phonebk", then "-u-co"
        // together because "u" is a single letter, then "-DE", and returns "de". Each step rescans
        // the whole array using exact, case-sensitive equality.
        String candidate = locale;
        while (true) {
            for (String tag : available) {
                if (tag.equals(candidate)) {
                    return candidate;
                }
            }
            int pos = candidate.lastIndexOf('-');
            if (pos < 0) {
                return "";
            }
            // The pos >= 2 test keeps charAt in range for a short tag such as "a-b", where pos is
            // 1.
            if (pos >= 2 && candidate.charAt(pos - 2) == '-') {
                pos -= 2;
            }
            candidate = candidate.substring(0, pos);
        }
    }

    /**
     * The first requested locale that ICU can serve, with its extensions; the default FORMAT
     * locale when none can.
     */
    public static LocaleMatchResult bestFitMatch(String[] requested) {
        LocaleMatchResult result = new LocaleMatchResult();
        ULocale[] available = ULocale.getAvailableLocales();
        for (String tag : requested) {
            LocaleHolder locale = LocaleHolder.parse(tag);
            locale.ensureParsed();
            ULocale.Builder builder = new ULocale.Builder();
            builder.setLocale(locale.locale);
            // Extensions are cleared so that only the base locale is matched; the original tag's
            // extensions go into the result instead.
            builder.clearExtensions();
            boolean[] fallback = new boolean[1];
            ULocale match = ULocale.acceptLanguage(new ULocale[]{builder.build()}, available, fallback);
            // The first requested tag that matches wins, even if a later one would match more
            // closely. With no tags, or no match, the default FORMAT locale is used and the
            // extensions stay empty.
            if (match != null) {
                result.matchedLocale = new LocaleHolder(match);
                result.extensions = locale.unicodeExtensions();
                return result;
            }
        }
        result.matchedLocale = new LocaleHolder(ULocale.getDefault(ULocale.Category.FORMAT));
        return result;
    }
}
