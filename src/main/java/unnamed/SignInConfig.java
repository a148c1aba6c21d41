package unnamed;

/**
 * The options of the sign-in API (SignInOptions).
 */
public final class SignInConfig {
}
