/*
 * Two fixed sets of ElementName, built once when the class loads, that other code tests names
 * against.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Names of the built-in members that Java sees differently: ERASED_PARAMETER_NAMES take Object
 * (or a raw collection) in Java where Kotlin takes the element type; RENAMED_NAMES have another
 * name in Java (toInt is intValue, removeAt is remove, CharSequence.get is charAt).
 */
public final class SpecialSignatures {
    public static final Set ERASED_PARAMETER_NAMES = names(
            "contains", "remove", "containsKey", "containsValue", "get", "getOrDefault", "indexOf",
            "lastIndexOf", "containsAll", "removeAll");
    /**
     * get appears in both sets, so it counts as both erased and renamed.
     */
    public static final Set RENAMED_NAMES = names(
            "toByte", "toShort", "toInt", "toLong", "toFloat", "toDouble", "get", "removeAt");

    private SpecialSignatures() {
    }

    private static Set names(String... values) {
        HashSet result = new HashSet();
        for (String value : values) {
            // Each string is wrapped in an ElementName, so membership depends on ElementName
            // equality.
            result.add(new ElementName(value));
        }
        return result;
    }
}
