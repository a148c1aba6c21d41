/*
 * Holds a class id as two dotted strings and converts it into slash form for display or into a
 * loader binary name. of builds one from a Java class, child extends the relative name, and equals
 * and hashCode compare both strings.
 */
package unnamed;

/**
 * The id of a class: its package and its name relative to the package, outer classes joined by
 * dots (kotlin-reflect ClassId).
 */
public final class ClassIdValue {
    /** Dotted, empty for the root package. */
    public final String packageName;
    /** Dotted, e.g. "Map.Entry". */
    public final String relativeName;

    public ClassIdValue(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    /** The id of the Java class cls (nested classes by their '$'-separated binary names). */
    public static ClassIdValue of(Class<?> cls) {
        String name = cls.getName();
        int dot = name.lastIndexOf('.');
        // With no dot the package is empty and substring(0) keeps the whole name. For "a.b.C$D",
        // dot is 3, giving package "a.b" and relative name "C.D".
        return new ClassIdValue(dot < 0 ? "" : name.substring(0, dot), name.substring(dot + 1).replace('$', '.'));
    }

    /** The id of the class name nested in this one. */
    public ClassIdValue child(DeclarationSource name) {
        return new ClassIdValue(packageName, relativeName + "." + name.asString());
    }

    /** The id as "a/b/C.D". */
    public String asString() {
        return packageName.isEmpty() ? relativeName : packageName.replace('.', '/') + "/" + relativeName;
    }

    /** The binary name that a class loader knows this class by, e.g. "a.b.C$D". */
    public String binaryName() {
        // Relative dots become '$', so "Map.Entry" in package "java.util" yields
        // "java.util.Map$Entry".
        String nested = relativeName.replace('.', '$');
        return packageName.isEmpty() ? nested : packageName + "." + nested;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdValue && ((ClassIdValue) other).packageName.equals(packageName)
                && ((ClassIdValue) other).relativeName.equals(relativeName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + relativeName.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
