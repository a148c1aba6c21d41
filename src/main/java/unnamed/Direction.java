/*
 * Each projection keeps its wire number in an explicit field, separate from the enum's ordinal.
 */
package unnamed;

/**
 * Projection of a type argument in Kotlin metadata (ProtoBuf.Type.Argument.Projection), with its
 * wire number.
 */
public enum Direction {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int number;

    Direction(int number) {
        this.number = number;
    }
}
