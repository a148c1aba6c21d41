package unnamed;

/**
 * The configuration a ModelBinder binds its converters to.
 */
public interface ConverterConfig {
}
