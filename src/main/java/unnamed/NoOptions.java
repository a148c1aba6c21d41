package unnamed;

/**
 * The options of an API that takes none (Api.ApiOptions.NoOptions).
 */
public final class NoOptions {
}
