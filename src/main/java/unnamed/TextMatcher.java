/*
 * Declares a check of a CharSequence range under MatchOptions, plus an associated value.
 */
package unnamed;

public interface TextMatcher {

    boolean matches(CharSequence text, int start, int end, MatchOptions options);

    Object getValue();
}
