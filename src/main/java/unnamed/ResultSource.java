package unnamed;

/**
 * The getter of a reflected property, as Resolver.getSource returns it.
 */
public interface ResultSource {
}
