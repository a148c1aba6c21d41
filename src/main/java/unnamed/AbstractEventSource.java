/*
 * An abstract base that implements BuilderSource and adds no members of its own.
 */
package unnamed;

public abstract class AbstractEventSource implements BuilderSource {
}
