/*
 * Declares an abstract subtype of BaseComponent that adds no members of its own.
 */
package unnamed;

public abstract class BaseContainer extends BaseComponent {
}
