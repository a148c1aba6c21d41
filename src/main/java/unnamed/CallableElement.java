package unnamed;

/**
 * A function or property declaration, as override resolution sees it.
 */
public interface CallableElement {
    /** The name of the package the declaration is in, dot-separated. */
    String getPackageName();
}
