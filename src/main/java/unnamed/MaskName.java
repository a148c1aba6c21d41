/*
 * Pairs an int mask with the name it prints as; both are final and set once.
 */
package unnamed;

/**
 * A descriptor-kind mask with the name it prints as.
 */
public final class MaskName {
    public final int mask;
    public final String name;

    public MaskName(int mask, String name) {
        this.mask = mask;
        this.name = name;
    }
}
