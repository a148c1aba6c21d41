/*
 * Each constant carries a debug message pattern, set through its constructor; only one reason is
 * defined.
 */
package unnamed;

/**
 * Why an error scope stands in for a real one, with its debug message pattern
 * (kotlin-reflect ErrorScopeKind).
 */
public enum ScopeErrorKind {
    SCOPE_FOR_ABBREVIATION_TYPE("Scope for abbreviation: %s");

    public final String debugMessage;

    ScopeErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
