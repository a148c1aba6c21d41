/*
 * Lists the four modalities a Kotlin declaration can carry.
 */
package unnamed;

/**
 * The modality of a declaration as kotlin metadata writes it (ProtoBuf.Modality).
 */
public enum InheritanceMode {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
