package unnamed;

/**
 * The shared state object that ModuleConverters keeps in its companion (STATE); it holds no data.
 */
public final class ConverterState {
}
