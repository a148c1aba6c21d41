/*
 * Offers one shared marker instance; the private constructor prevents any other from being
 * created.
 */
package unnamed;

/**
 * A type of an Either that the value does not match (expo IncompatibleValue).
 */
public final class NoMatch implements EitherSlot {
    public static final NoMatch INSTANCE = new NoMatch();

    private NoMatch() {
    }
}
