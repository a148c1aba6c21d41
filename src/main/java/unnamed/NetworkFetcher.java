package unnamed;

/**
 * The fetcher of encoded images from the network that the pipeline uses (Fresco NetworkFetcher).
 */
public interface NetworkFetcher {
}
