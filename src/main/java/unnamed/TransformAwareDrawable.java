/*
 * Single-method interface through which a TransformCallback is handed to an implementing drawable.
 */
package unnamed;

/**
 * A drawable that reports its transform to a TransformCallback (Fresco TransformAwareDrawable).
 */
public interface TransformAwareDrawable {
    void setTransformCallback(TransformCallback callback);
}
