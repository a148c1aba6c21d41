/*
 * Wraps the binary class reference of one class that a lookup found.
 */
package unnamed;

/**
 * A class that a class finder found (KotlinClassFinder.Result.KotlinClass).
 */
public final class FoundClass {
    public final BinaryClassRef binaryClass;

    public FoundClass(BinaryClassRef binaryClass) {
        this.binaryClass = binaryClass;
    }
}
