/*
 * Holds one shared default policy instance; the class has no state or behavior of its own.
 */
package unnamed;

/**
 * A fragment strict-mode policy; instance is the default one, which reacts to no violation.
 */
public final class FragmentStrictModePolicy {
    public static final FragmentStrictModePolicy instance = new FragmentStrictModePolicy();
}
