package unnamed;

/**
 * A constructor of a class being built, which takes the class's type as its return type once
 * the class has its type constructor (kotlin-reflect ClassConstructorDescriptor).
 */
public interface TypeListener {
}
