package unnamed;

/**
 * The type of a type variable of type inference (kotlin-reflect NewTypeVariableConstructor's
 * type); kotlin-reflect reads types here and infers none, so no such type is made.
 */
public interface TypeVariableType extends RigidTypeMarker {
}
