/*
 * Exposes only two shared outcomes. The private constructor stops any new codes from being made,
 * so callers can compare result() values or the instances themselves by identity.
 */
package unnamed;

/**
 * The outcome of an override check: 1 when the sub member overrides the super member, 2 when they
 * are incompatible.
 */
public final class OverrideCheck {
    public static final OverrideCheck OVERRIDABLE = new OverrideCheck(1);
    public static final OverrideCheck INCOMPATIBLE = new OverrideCheck(2);

    private final int result;

    private OverrideCheck(int result) {
        this.result = result;
    }

    public int result() {
        return this.result;
    }
}
