/*
 * One accessor gives a declaration's simple name as an ElementName.
 */
package unnamed;

/**
 * A declaration with a simple name.
 */
public interface NamedElement {
    ElementName getName();
}
