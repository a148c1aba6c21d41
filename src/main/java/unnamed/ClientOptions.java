package unnamed;

/**
 * The options that an API client of kind 2 takes (Api.ApiOptions.HasOptions).
 */
public final class ClientOptions {
}
