/*
 * Wraps one click provider in an entry that is set once at construction.
 */
package unnamed;

/**
 * One menu provider registered with a toolbar's menu host.
 */
public final class MenuPresenterEntry {
    public final MenuClickProvider provider;

    public MenuPresenterEntry(MenuClickProvider provider) {
        this.provider = provider;
    }
}
