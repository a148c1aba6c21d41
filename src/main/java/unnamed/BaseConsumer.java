/*
 * Passes failures and progress straight to the wrapped consumer, so a subclass only has to handle
 * new results.
 */
package unnamed;

/**
 * A consumer that hands failures and progress on to the next consumer (Fresco DelegatingConsumer).
 */
public abstract class BaseConsumer implements Config {
    public final Config consumer;

    public BaseConsumer(Config consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFailure(Throwable throwable) {
        consumer.onFailure(throwable);
    }

    @Override
    public void setProgress(float progress) {
        consumer.setProgress(progress);
    }
}
