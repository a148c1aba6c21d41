package unnamed;

/**
 * The module that a calendar next API function runs for, as the function receives it.
 */
public interface ModuleContext {
}
