/*
 * Makes every subclass supply its own constructor and nullability by restating both interface
 * methods as abstract.
 */
package unnamed;

/**
 * A Kotlin type (kotlin-reflect KotlinType): the base of the simple, flexible, captured and lazily
 * computed types; its constructor, arguments, nullability and annotations.
 */
public abstract class KotlinType implements ResolvedType {
    @Override
    public abstract TypeConstructor getConstructor();

    @Override
    public abstract boolean isMarkedNullable();
}
