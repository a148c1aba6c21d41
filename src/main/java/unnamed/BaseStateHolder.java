package unnamed;

/**
 * Base of ResultStateHolder; no file calls a member of it.
 */
public interface BaseStateHolder {
}
