package unnamed;

/**
 * The shape of a type that a converter is asked for (expo's lightweight KType): a plain class,
 * a generic class with arguments, or the star projection.
 */
public abstract class TypeModel {
}
