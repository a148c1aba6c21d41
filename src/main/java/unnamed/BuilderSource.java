package unnamed;

/**
 * A source of a record builder; RecordConverter.wrapBuilder takes one (an event item source).
 */
public interface BuilderSource {
}
