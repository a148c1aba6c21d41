package unnamed;

/**
 * Marks a vertical scroll container (React Native's ReactScrollView).
 */
public interface NestedScrollMarker {
}
