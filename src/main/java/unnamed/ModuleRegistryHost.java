package unnamed;

/**
 * The legacy module registry that the app context is created with; no module of this app looks
 * anything up in it.
 */
public final class ModuleRegistryHost {
}
