package unnamed;

/**
 * Something a MatrixShape can be made from.
 */
public interface ShapeSource {
}
