package unnamed;

/**
 * A straight edge of a shape (Material EdgeTreatment); ShapePathBuilder draws it as a line.
 */
public final class EdgeTreatment {
}
