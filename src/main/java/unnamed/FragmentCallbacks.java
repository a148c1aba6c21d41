package unnamed;

/**
 * A fragment strict-mode policy; instance is the default one, which reacts to no violation.
 */
public final class FragmentCallbacks {
    public static final FragmentCallbacks instance = new FragmentCallbacks();
}
