/*
 * Holds a signature that is already complete text and returns it from describe unchanged, with no
 * name or descriptor building.
 */
package unnamed;

/**
 * The JVM signature of a Kotlin function as its metadata gives it (kotlin-reflect's
 * JvmFunctionSignature.KotlinFunction).
 */
public final class KotlinFunctionSignature extends JvmSignature {
    /** Name and descriptor, e.g. "getName()Ljava/lang/String;". */
    public final String name;

    public KotlinFunctionSignature(String name) {
        this.name = name;
    }

    @Override
    public String describe() {
        return this.name;
    }
}
