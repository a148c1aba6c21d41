package unnamed;

/**
 * Marks a horizontal scroll container (React Native's ReactHorizontalScrollView).
 */
public interface ScrollAware {
}
