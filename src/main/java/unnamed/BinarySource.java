/*
 * Wraps a compiled-class reference as a SourceRef, held in a final field set at construction.
 */
package unnamed;

/**
 * The source of a class read from a class file (KotlinJvmBinarySourceElement).
 */
public final class BinarySource implements SourceRef {
    public final BinaryClassRef binaryClass;

    public BinarySource(BinaryClassRef binaryClass) {
        this.binaryClass = binaryClass;
    }
}
