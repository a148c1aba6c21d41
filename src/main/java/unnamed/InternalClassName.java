/*
 * Holds a class name string unchanged; toString returns it as is, so the slash-separated form
 * prints without conversion.
 */
package unnamed;

/**
 * A JVM class name in internal form, such as "kotlin/collections/CollectionsKt" (JvmClassName).
 */
public final class InternalClassName {
    private final String internalName;

    public InternalClassName(String internalName) {
        this.internalName = internalName;
    }

    public String getInternalName() {
        return this.internalName;
    }

    @Override
    public String toString() {
        return this.internalName;
    }
}
