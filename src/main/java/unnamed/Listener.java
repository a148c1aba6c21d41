package unnamed;

/**
 * A listener that an expo fetch NativeResponse keeps in its list and tells of the response's
 * progress.
 */
public interface Listener {
}
