/*
 * A static helper that returns a class descriptor's id straight from the descriptor's own
 * getClassId.
 */
package unnamed;

/**
 * Finds the id of a class descriptor (kotlin-reflect DescriptorUtilsKt.getClassId).
 */
public final class DescriptorLookup {
    private DescriptorLookup() {
    }

    public static ClassIdValue classIdOf(ClassDescApi classDesc) {
        return classDesc.getClassId();
    }
}
