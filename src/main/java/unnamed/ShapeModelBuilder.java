/*
 * A mutable holder of the twelve parts of a shape, each public and set directly by callers. The
 * defaults are zero-pixel corner sizes and a new default treatment for every corner and edge.
 */
package unnamed;

/**
 * Builds a ShapeModel (ShapeAppearanceModel.Builder); starts as a rectangle.
 */
public final class ShapeModelBuilder {
    public RectSize topLeftCornerSize = new PixelSize(0.0f);
    public RectSize topRightCornerSize = new PixelSize(0.0f);
    public RectSize bottomRightCornerSize = new PixelSize(0.0f);
    public RectSize bottomLeftCornerSize = new PixelSize(0.0f);
    public CornerTreatment topLeftCorner = new CornerTreatment();
    public CornerTreatment topRightCorner = new CornerTreatment();
    public CornerTreatment bottomRightCorner = new CornerTreatment();
    public CornerTreatment bottomLeftCorner = new CornerTreatment();
    public EdgeTreatment topEdge = new EdgeTreatment();
    public EdgeTreatment rightEdge = new EdgeTreatment();
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    public EdgeTreatment leftEdge = new EdgeTreatment();

    /**
     * Each call makes a new model from the current fields, so the builder can be reused or changed
     * further afterwards.
     */
    public final ShapeModel build() {
        return new ShapeModel(this);
    }
}
