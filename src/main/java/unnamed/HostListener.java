/*
 * Gives fragments a callback to invalidate the host's options menu.
 */
package unnamed;

/**
 * Told by the fragments of a host when the host's options menu must be built again.
 */
public interface HostListener {
    void onInvalidate();
}
