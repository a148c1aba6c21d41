package unnamed;

/**
 * A value that ChainBuilder.withLabel receives.
 */
public interface LabelMatcher {
}
