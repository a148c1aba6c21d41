package unnamed;

/**
 * A record property type as the converter provider takes it, made from a ConverterSpec by
 * ReactUtils.convertKType: a class type, a parameterized type or the star projection.
 */
public abstract class ConverterType {
}
