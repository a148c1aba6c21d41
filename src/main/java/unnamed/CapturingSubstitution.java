/*
 * Forwards every lookup to the wrapped substitution unchanged, so it substitutes exactly what its
 * delegate does and adds nothing of its own.
 */
package unnamed;

/**
 * A substitution that delegates to another one (kotlin-reflect DelegatedTypeSubstitution, as
 * wrapWithCapturingSubstitution makes it for a substitution that is not indexed).
 */
public final class CapturingSubstitution implements TypeSubstitution {
    public final TypeSubstitution delegate;

    public CapturingSubstitution(TypeSubstitution delegate) {
        this.delegate = delegate;
    }

    @Override
    public TypeArgumentRef get(ResolvedType key) {
        return this.delegate.get(key);
    }
}
