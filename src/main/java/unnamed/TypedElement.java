/*
 * Gives access to an element's ElementType key.
 */
package unnamed;

/**
 * An element that names its type by an ElementType key.
 */
public interface TypedElement {
    ElementType getType();
}
