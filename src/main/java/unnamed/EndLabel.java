package unnamed;

/**
 * A value that ChainBuilder.withEndLabel receives.
 */
public interface EndLabel {
}
