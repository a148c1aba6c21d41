/*
 * Wraps one loaded Class as a BinaryClassRef; toString prints this wrapper's simple class name,
 * then the wrapped class.
 */
package unnamed;

/**
 * A compiled class that a ClassFinder loaded through its class loader (kotlin-reflect
 * ReflectKotlinClass).
 */
public final class LoadedBinaryClass implements BinaryClassRef {
    public final Class<?> klass;

    public LoadedBinaryClass(Class<?> klass) {
        this.klass = klass;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + klass;
    }
}
