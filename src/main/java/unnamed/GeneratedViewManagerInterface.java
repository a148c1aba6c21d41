package unnamed;

/**
 * Marks a view manager's codegen prop-setter interface (React Native's
 * ViewManagerWithGeneratedInterface).
 */
public interface GeneratedViewManagerInterface {
}
