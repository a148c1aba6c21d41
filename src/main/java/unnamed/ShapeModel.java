/*
 * An immutable shape value: four corner sizes, four corner treatments and four edge treatments,
 * all final. A model is built from a ShapeModelBuilder, whose fields are copied at construction.
 * toBuilder goes the other way, so a model is changed by copying it into a builder, editing it and
 * building a new model. Only the references are copied, so the part objects are shared between
 * model and builder.
 */
package unnamed;

/**
 * The shape of a Material surface (ShapeAppearanceModel): a size and a treatment for each corner,
 * and its four edges.
 */
public final class ShapeModel {
    public final RectSize topLeftCornerSize;
    public final RectSize topRightCornerSize;
    public final RectSize bottomRightCornerSize;
    public final RectSize bottomLeftCornerSize;
    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    public final EdgeTreatment topEdge;
    public final EdgeTreatment rightEdge;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;

    /** A rectangle: square corners and straight edges. */
    public ShapeModel() {
        this(new ShapeModelBuilder());
    }

    /**
     * Later changes to the builder's fields do not affect this model, but the RectSize and
     * treatment objects themselves stay shared.
     */
    public ShapeModel(ShapeModelBuilder builder) {
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
    }

    /**
     * Returns a fresh builder loaded with this model's twelve parts. A caller can, for example,
     * replace only topLeftCornerSize and call build() to get a new model, while this model stays
     * unchanged.
     */
    public final ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }
}
