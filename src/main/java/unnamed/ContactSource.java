package unnamed;

/**
 * A contacts data source that ContactSourceFactory builds from an Android Context.
 */
public interface ContactSource {
}
