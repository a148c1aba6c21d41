/*
 * Carries a request id and whether intermediate results are expected; both are set at construction
 * and cannot change afterwards.
 */
package unnamed;

/**
 * The context of one image request as it passes through the pipeline (Fresco ProducerContext).
 */
public final class Options {
    public final String id;
    public final boolean intermediateResultsExpected;

    public Options(String id, boolean intermediateResultsExpected) {
        this.id = id;
        this.intermediateResultsExpected = intermediateResultsExpected;
    }
}
