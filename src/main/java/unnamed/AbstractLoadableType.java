package unnamed;

/**
 * A stage of the Fresco image pipeline (Fresco Producer): it hands its results to the stage that
 * consumes it.
 */
public interface AbstractLoadableType {
}
