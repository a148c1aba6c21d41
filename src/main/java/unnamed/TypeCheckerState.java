/*
 * Immutable holder passed through one subtype check, pairing the type-system operations with the
 * error-type flag; both are fixed at construction.
 */
package unnamed;

/**
 * The state of one subtype check (kotlin-reflect TypeCheckerState): the type system it runs in and
 * whether an error type counts as equal to any type.
 */
public final class TypeCheckerState {
    public final boolean isErrorTypeEqualsToAnything;
    public final TypeSystemContext context;

    public TypeCheckerState(boolean isErrorTypeEqualsToAnything, TypeSystemContext context) {
        this.isErrorTypeEqualsToAnything = isErrorTypeEqualsToAnything;
        this.context = context;
    }
}
