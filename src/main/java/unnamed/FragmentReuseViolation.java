/*
 * A strict-mode violation naming the fragment that is added again, with a message.
 */
package unnamed;

/**
 * A fragment instance is added again after it was removed, under a new id.
 */
public final class FragmentReuseViolation extends FragmentViolation {
    public FragmentReuseViolation(HostFragment fragment, String message) {
        super(fragment, message);
    }
}
