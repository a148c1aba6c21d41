/*
 * Fills a name table and a collection list once, in the static initializer. The table maps dotted
 * Kotlin built-in names to Java ClassIds, and each list entry pairs a Java collection with its
 * read-only and mutable Kotlin classes. mapToJava reads the table, and internalNameOf renders any
 * ClassId as a JVM internal name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Which Java class a built-in Kotlin class is on the JVM (kotlin-reflect JavaToKotlinClassMap):
 * kotlin.Any is java.lang.Object, kotlin.collections.MutableList is java.util.List...
 */
public final class ClassMapping {
    /** The Java collection classes with their read-only and mutable Kotlin classes. */
    public static final List<MappingEntry> MUTABILITY_MAPPINGS;
    private static final HashMap<String, ClassId> KOTLIN_TO_JAVA = new HashMap<>();

    static {
        add("kotlin.Any", "java.lang", "Object");
        add("kotlin.String", "java.lang", "String");
        add("kotlin.CharSequence", "java.lang", "CharSequence");
        add("kotlin.Throwable", "java.lang", "Throwable");
        add("kotlin.Cloneable", "java.lang", "Cloneable");
        add("kotlin.Number", "java.lang", "Number");
        add("kotlin.Comparable", "java.lang", "Comparable");
        add("kotlin.Enum", "java.lang", "Enum");
        add("kotlin.Annotation", "java.lang.annotation", "Annotation");
        add("kotlin.Nothing", "java.lang", "Void");
        ArrayList<MappingEntry> mappings = new ArrayList<>();
        mappings.add(collection("java.lang", "Iterable", "Iterable"));
        mappings.add(collection("java.util", "Iterator", "Iterator"));
        mappings.add(collection("java.util", "Collection", "Collection"));
        mappings.add(collection("java.util", "List", "List"));
        mappings.add(collection("java.util", "Set", "Set"));
        mappings.add(collection("java.util", "ListIterator", "ListIterator"));
        mappings.add(collection("java.util", "Map", "Map"));
        mappings.add(collection("java.util", "Map.Entry", "Map.Entry"));
        // The list is wrapped unmodifiable before being published through the final field.
        MUTABILITY_MAPPINGS = Collections.unmodifiableList(mappings);
    }

    private ClassMapping() {
    }

    private static void add(String kotlinName, String javaPackage, String javaName) {
        KOTLIN_TO_JAVA.put(kotlinName, new ClassId(new PackageViewKey(javaPackage), javaName));
    }

    private static MappingEntry collection(String javaPackage, String javaName, String kotlinName) {
        ClassId javaClass = new ClassId(new PackageViewKey(javaPackage), javaName);
        PackageViewKey kotlinPackage = new PackageViewKey("kotlin.collections");
        int dot = kotlinName.lastIndexOf('.');
        // "Mutable" goes after the last dot, so "Map.Entry" gives "Map.MutableEntry". "List" has
        // no dot (-1), so it gives "MutableList".
        String mutableName = kotlinName.substring(0, dot + 1) + "Mutable" + kotlinName.substring(dot + 1);
        MappingEntry entry = new MappingEntry(javaClass, new ClassId(kotlinPackage, kotlinName), new ClassId(kotlinPackage, mutableName));
        // Both Kotlin names are registered as a side effect of building the entry, so every
        // collection in the list can also be found through mapToJava.
        KOTLIN_TO_JAVA.put("kotlin.collections." + kotlinName, javaClass);
        KOTLIN_TO_JAVA.put("kotlin.collections." + mutableName, javaClass);
        return entry;
    }

    /** The Java class of a built-in Kotlin class, or null when it has none of its own. */
    public static ClassId mapToJava(PackagePath kotlinFqName) {
        // Keys are stored dotted, so a path whose asString is "kotlin.collections.MutableList"
        // yields java.util.List, the same as the read-only name does.
        return KOTLIN_TO_JAVA.get(kotlinFqName.asString());
    }

    /** The JVM internal name of the class: '/' between packages, '$' between nested classes. */
    public static String internalNameOf(ClassId classId) {
        // Packages take '/' and nested names take '$', so java.util with "Map.Entry" gives
        // "java/util/Map$Entry".
        String relative = classId.relativeClassName.replace('.', '$');
        if (classId.packageFqName.isRoot()) {
            return relative;
        }
        return classId.packageFqName.asString().replace('.', '/') + "/" + relative;
    }
}
