/*
 * Builds two lookup tables between each read-only kotlin.collections class name and its mutable
 * counterpart; both are filled once, when the class is first initialised.
 */
package unnamed;

import java.util.HashMap;

/**
 * The read-only Kotlin collection classes and their mutable counterparts (kotlin-reflect
 * JavaToKotlinClassMap's mutability mappings).
 */
public final class CollectionClassMap {
    /** Read-only class name to mutable class name, e.g. kotlin.collections.List to MutableList. */
    public static final HashMap readOnlyToMutable = new HashMap();
    /** Mutable class name to read-only class name, the reverse of readOnlyToMutable. */
    public static final HashMap<PackagePath, PackageViewKey> mutableToReadOnly = new HashMap<>();

    static {
        // These are short names that the loop prefixes with kotlin.collections., so Map.Entry is
        // paired with kotlin.collections.MutableMap.MutableEntry.
        String[][] pairs = {
                {"Iterable", "MutableIterable"},
                {"Iterator", "MutableIterator"},
                {"Collection", "MutableCollection"},
                {"List", "MutableList"},
                {"Set", "MutableSet"},
                {"ListIterator", "MutableListIterator"},
                {"Map", "MutableMap"},
                {"Map.Entry", "MutableMap.MutableEntry"},
        };
        for (String[] pair : pairs) {
            // Each pair goes into both maps in opposite directions, with the same key and value
            // types, so every entry has its inverse in the other map.
            readOnlyToMutable.put(new PackagePath("kotlin.collections." + pair[0]), new PackageViewKey("kotlin.collections." + pair[1]));
            mutableToReadOnly.put(new PackagePath("kotlin.collections." + pair[1]), new PackageViewKey("kotlin.collections." + pair[0]));
        }
    }

    private CollectionClassMap() {
    }
}
