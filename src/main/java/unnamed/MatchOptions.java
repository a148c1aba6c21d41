package unnamed;

/**
 * What a TextMatcher is given for each match it tests.
 */
public interface MatchOptions {
}
