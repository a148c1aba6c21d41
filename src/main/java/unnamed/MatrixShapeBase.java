package unnamed;

/**
 * Base of the shapes placed by a matrix (MatrixShape).
 */
public abstract class MatrixShapeBase {
}
