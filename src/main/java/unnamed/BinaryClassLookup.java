/*
 * Static helper: converts the class id to its binary name, asks the finder, and unwraps the found
 * entry's class, or returns null when nothing matches.
 */
package unnamed;

/**
 * Finds the compiled class of a class id (KotlinClassFinder.findKotlinClass).
 */
public final class BinaryClassLookup {
    private BinaryClassLookup() {
    }

    /** The class of that id that finder knows, or null. */
    public static BinaryClassRef findClass(ClassFinder finder, ClassIds classId, ProtoVersion version) {
        FoundClass found = finder.findByName(classId.asBinaryName());
        return found != null ? found.binaryClass : null;
    }
}
