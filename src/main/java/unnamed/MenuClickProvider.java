package unnamed;

/**
 * Something that adds items to a menu host and may handle a click on them (androidx MenuProvider).
 */
public interface MenuClickProvider {
    /** True when this provider handled the click. */
    boolean handlesClick();
}
