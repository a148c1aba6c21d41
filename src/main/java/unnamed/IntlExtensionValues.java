/*
 * normalizeValue turns raw option values into lower-case canonical strings. isValidValue then
 * checks a value against what ICU lists for the key and locale. Validation compares exact strings,
 * so a value such as Yes for kn passes only after normalisation has turned it into true.
 */
package unnamed;

import android.icu.text.Collator;
import android.icu.text.NumberingSystem;
import android.icu.util.Calendar;

import java.util.Arrays;

/**
 * Normalises and checks the values of JS Intl Unicode extension keys (co, nu, ca, kn, kf, hc...)
 * for a locale, as Hermes does with ICU.
 */
public final class IntlExtensionValues {
    private IntlExtensionValues() {
    }

    /**
     * The canonical string form of an option or extension value: booleans as "true"/"false",
     * strings in lower case with the UTS 35 aliases replaced; null stays null.
     */
    public static Object normalizeValue(Object value, String key) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (!(value instanceof String)) {
            // Values that are neither booleans nor strings, such as numbers, pass through
            // unchanged.
            return value;
        }
        String type = ((String) value).toLowerCase(java.util.Locale.ROOT);
        // Once the value is a string, switching on key throws NullPointerException when key is
        // null.
        switch (key) {
            case "ca":
                if (type.equals("gregorian")) {
                    return "gregory";
                }
                if (type.equals("ethiopic-amete-alem")) {
                    return "ethioaa";
                }
                return type;
            case "kn":
            case "kf":
                if (type.equals("yes")) {
                    return "true";
                }
                if (type.equals("no")) {
                    return "false";
                }
                return type;
            case "ks":
                if (type.equals("primary")) {
                    return "level1";
                }
                if (type.equals("tertiary")) {
                    return "level3";
                }
                return type;
            default:
                return type;
        }
    }

    /** Whether the value is one that the key takes for the locale. */
    public static boolean isValidValue(String key, String value, LocaleHolder locale) {
        // The locale must be parsed before the co and ca checks read its ICU locale.
        locale.ensureParsed();
        switch (key) {
            case "co":
                // The standard and search collations are not selectable through the extension.
                return !value.equals("standard") && !value.equals("search")
                        && Arrays.asList(Collator.getKeywordValuesForLocale("collation", locale.locale, false)).contains(value);
            case "nu":
                // Numbering systems are checked against every available name, whatever the locale.
                return Arrays.asList(NumberingSystem.getAvailableNames()).contains(value);
            case "ca":
                return Arrays.asList(Calendar.getKeywordValuesForLocale("calendar", locale.locale, false)).contains(value);
            case "kn":
                // Only the canonical spellings pass, so yes or no must first have gone through
                // normalizeValue.
                return value.equals("true") || value.equals("false");
            case "kf":
                return value.equals("upper") || value.equals("lower") || value.equals("false");
            case "hc":
                return value.equals("h11") || value.equals("h12") || value.equals("h23") || value.equals("h24");
            default:
                // Any other key takes a well-formed type: subtags of 3 to 8 letters or digits.
                return value.matches("[0-9a-z]{3,8}(-[0-9a-z]{3,8})*");
        }
    }
}
