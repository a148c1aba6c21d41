/*
 * Resolves binary names to classes through one fixed class loader. findByName delegates to
 * loadClass and wraps a hit as a FoundClass over a LoadedBinaryClass.
 */
package unnamed;

/**
 * Finds compiled classes by binary name through a class loader (kotlin-reflect
 * ReflectKotlinClassFinder / ReflectJavaClassFinder).
 */
public final class ClassFinder implements BinaryClassFinder {
    public final ClassLoader classLoader;

    public ClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The loaded class of that binary name ("a.b.C$D"), or null when the loader has none. */
    public Class<?> loadClass(String binaryName) {
        try {
            // Passing false loads the class without running its static initializers. A class that
            // is absent or fails to link yields null rather than an exception.
            return Class.forName(binaryName, false, classLoader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** The class of that binary name as a found binary class, or null. */
    public FoundClass findByName(String binaryName) {
        Class<?> found = loadClass(binaryName);
        return found == null ? null : new FoundClass(new LoadedBinaryClass(found));
    }
}
