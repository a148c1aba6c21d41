/*
 * Base exception for strict-mode violations; it keeps the offending fragment alongside the
 * message.
 */
package unnamed;

/**
 * A fragment strict-mode violation: something a fragment did that the policy may report.
 */
public abstract class FragmentViolation extends RuntimeException {
    public final HostFragment fragment;

    public FragmentViolation(HostFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
