package unnamed;

/**
 * The queue that holds thread handoffs of the pipeline while it is paused (Fresco
 * ThreadHandoffProducerQueue).
 */
public interface PipelineConfig {
}
