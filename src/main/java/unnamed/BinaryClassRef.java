package unnamed;

/**
 * A compiled Kotlin class that kotlin-reflect reads annotations and constants from
 * (KotlinJvmBinaryClass).
 */
public interface BinaryClassRef {
}
