/*
 * Looks up the enhancement qualifiers for a single position, given by its walk index.
 */
package unnamed;

/**
 * The qualifiers of each position of a type being enhanced, by the position's index in a pre-order
 * walk over the type and its arguments.
 */
public interface QualifierLookup {
    EnhancementQualifiers invoke(int index);
}
