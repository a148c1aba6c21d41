package unnamed;

/**
 * What a ModelBinder makes from a source.
 */
public interface ModelBinderResult {
}
