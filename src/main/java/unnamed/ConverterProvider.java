/*
 * A lookup interface that returns the TypeConverter to use for a given type description.
 */
package unnamed;

/**
 * Picks the converter for a type (expo TypeConverterProvider).
 */
public interface ConverterProvider {
    TypeConverter obtainConverter(TypeInfo type);
}
