package unnamed;

/**
 * The shared module instance that ReactUtils.moduleInstance keeps; nothing in the project calls a
 * member of it.
 */
public interface DependencyHolder {
}
