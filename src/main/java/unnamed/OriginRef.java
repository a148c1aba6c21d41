package unnamed;

/**
 * The original declaration that ChainBuilder.withSource receives.
 */
public interface OriginRef {
}
