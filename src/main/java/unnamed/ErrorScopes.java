/*
 * Creates error scopes: create fills the kind's message pattern with the given parameters and
 * stores the result together with the kind and the throwing flag.
 */
package unnamed;

/**
 * Makes the member scopes of error types (kotlin-reflect ErrorUtils.createErrorScope).
 */
public final class ErrorScopes {
    private ErrorScopes() {
    }

    /** A scope without members whose description is the kind's message with formatParams. */
    public static MemberScopeRef create(ScopeErrorKind kind, boolean throwing, String[] formatParams) {
        // String.format throws when the pattern needs more parameters than are given; extra
        // parameters are ignored.
        return new ErrorScope(kind, throwing, String.format(kind.debugMessage, (Object[]) formatParams));
    }

    /** An error scope: no members, or (throwing) a failure on every lookup. */
    public static final class ErrorScope implements MemberScopeRef {
        public final ScopeErrorKind kind;
        public final boolean throwing;
        public final String debugMessage;

        public ErrorScope(ScopeErrorKind kind, boolean throwing, String debugMessage) {
            this.kind = kind;
            this.throwing = throwing;
            this.debugMessage = debugMessage;
        }

        @Override
        public String toString() {
            return "ErrorScope{" + this.debugMessage + "}";
        }
    }
}
