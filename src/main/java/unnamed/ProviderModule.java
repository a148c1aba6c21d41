package unnamed;

/**
 * The package that registers the gesture-handler view managers through ReactViewProvider; the
 * provider it makes does not keep it.
 */
public final class ProviderModule {
}
