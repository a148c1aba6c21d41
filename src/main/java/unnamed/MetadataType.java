package unnamed;

/**
 * A type as Kotlin metadata describes it (kotlinx-metadata KmType).
 */
public interface MetadataType {
}
