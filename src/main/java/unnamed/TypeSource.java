package unnamed;

/**
 * A type that ChainBuilder.withType receives.
 */
public interface TypeSource {
}
