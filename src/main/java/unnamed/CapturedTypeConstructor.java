/*
 * Adds the captured type argument, as the projection, to what a type constructor already offers.
 */
package unnamed;

/**
 * The constructor of a captured type (kotlin-reflect CapturedTypeConstructor): the type argument
 * that was captured.
 */
public interface CapturedTypeConstructor extends CapturedTypeConstructorMarker, TypeConstructorRef {
    TypeArgumentRef getProjection();
}
