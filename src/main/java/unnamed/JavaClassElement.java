package unnamed;

/**
 * A class declared in Java.
 */
public interface JavaClassElement extends ClassElement {
}
