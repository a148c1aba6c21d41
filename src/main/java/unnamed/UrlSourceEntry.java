package unnamed;

/**
 * A value that ChainBuilder.withUrl receives.
 */
public interface UrlSourceEntry {
}
