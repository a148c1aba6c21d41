/*
 * One factory method turns a converter source into a binder result.
 */
package unnamed;

/**
 * Makes the converter of one source, bound to this binder's configuration.
 */
public interface ModelBinder {
    ModelBinderResult createConverter(ConverterSource source);
}
