package unnamed;

/**
 * Receives the transform of a drawable that is drawn inside others (Fresco TransformCallback);
 * handed to a TransformAwareDrawable.
 */
public interface TransformCallback {
}
