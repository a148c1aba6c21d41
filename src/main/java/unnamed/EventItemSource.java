package unnamed;

/**
 * A builder source that gives event items.
 */
public interface EventItemSource extends BuilderSource {
}
