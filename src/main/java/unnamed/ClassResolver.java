/*
 * Turns a descriptor into a Java Class by climbing its containing declarations to build a binary
 * name. It checks a fixed table of Kotlin built-ins before loading by name. The table is filled
 * once in the static initializer and only read afterwards, and any failure to resolve comes back
 * as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the Java class of a kotlin-reflect class descriptor (toJavaClass), through its qualified
 * name; Kotlin's built-in classes map to the Java classes they compile to.
 */
public final class ClassResolver {
    /**
     * Read-only and mutable Kotlin collection names share one Java interface as their value.
     */
    private static final Map<String, Class> BUILT_INS = new HashMap<>();

    static {
        BUILT_INS.put("kotlin.Any", Object.class);
        BUILT_INS.put("kotlin.String", String.class);
        BUILT_INS.put("kotlin.CharSequence", CharSequence.class);
        BUILT_INS.put("kotlin.Number", Number.class);
        BUILT_INS.put("kotlin.Comparable", Comparable.class);
        BUILT_INS.put("kotlin.Enum", Enum.class);
        BUILT_INS.put("kotlin.Throwable", Throwable.class);
        BUILT_INS.put("kotlin.Cloneable", Cloneable.class);
        BUILT_INS.put("kotlin.annotation.Annotation", java.lang.annotation.Annotation.class);
        BUILT_INS.put("kotlin.collections.Iterator", java.util.Iterator.class);
        BUILT_INS.put("kotlin.collections.Iterable", Iterable.class);
        BUILT_INS.put("kotlin.collections.Collection", java.util.Collection.class);
        BUILT_INS.put("kotlin.collections.List", java.util.List.class);
        BUILT_INS.put("kotlin.collections.Set", java.util.Set.class);
        BUILT_INS.put("kotlin.collections.Map", java.util.Map.class);
        BUILT_INS.put("kotlin.collections.ListIterator", java.util.ListIterator.class);
        BUILT_INS.put("kotlin.collections.MutableIterator", java.util.Iterator.class);
        BUILT_INS.put("kotlin.collections.MutableIterable", Iterable.class);
        BUILT_INS.put("kotlin.collections.MutableCollection", java.util.Collection.class);
        BUILT_INS.put("kotlin.collections.MutableList", java.util.List.class);
        BUILT_INS.put("kotlin.collections.MutableSet", java.util.Set.class);
        BUILT_INS.put("kotlin.collections.MutableMap", java.util.Map.class);
        BUILT_INS.put("kotlin.collections.MutableListIterator", java.util.ListIterator.class);
    }

    private ClassResolver() {
    }

    /** The Java class, or null when the descriptor is not a top-level or nested class that loads. */
    public static Class toJavaClass(ScopeSource descriptor) {
        // Nested classes are joined to their outer classes with '$', as in binary names.
        StringBuilder name = new StringBuilder(descriptor.getName().asString());
        DeclarationNode parent = descriptor.containingDeclaration();
        // Each enclosing class is prepended with '$', so Entry nested in Map builds "Map$Entry"
        // before the package is added.
        while (parent instanceof ScopeSource) {
            name.insert(0, ((ScopeSource) parent).getName().asString() + "$");
            parent = ((ScopeSource) parent).containingDeclaration();
        }
        // The walk must end at a package fragment; any other container leaves no loadable name.
        if (!(parent instanceof PackageFragmentContainer)) {
            return null;
        }
        PackageViewKey packageName = ((PackageFragmentContainer) parent).getFqName();
        String qualified = packageName.isRoot() ? name.toString() : packageName.asString() + "." + name;
        // Built-ins are checked first because their Kotlin names are not Java class names, so
        // "kotlin.collections.MutableList" resolves to java.util.List.
        Class builtIn = BUILT_INS.get(qualified);
        if (builtIn != null) {
            return builtIn;
        }
        try {
            // Passing false skips static initializers, and only classes visible to this class's
            // own loader resolve.
            return Class.forName(qualified, false, ClassResolver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
