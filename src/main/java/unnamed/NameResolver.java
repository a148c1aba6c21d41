/*
 * Three lookups by metadata index: plain strings, qualified class names, and whether a class name
 * is local.
 */
package unnamed;

/**
 * Resolves the string and class-name indexes of Kotlin metadata to names (metadata NameResolver).
 */
public interface NameResolver {
    String getString(int index);

    /** The class name at the index, written "a/b/C.D". */
    String getQualifiedClassName(int index);

    /** Whether the class at the index is local (declared in a function body). */
    boolean isLocalClassName(int index);
}
