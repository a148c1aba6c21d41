/*
 * The single shared instance; the private constructor passes the name "protected" and a true flag
 * to MemberVisibility.
 */
package unnamed;

/**
 * Kotlin's protected visibility.
 */
public final class ProtectedVisibility extends MemberVisibility {
    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("protected", true);
    }
}
