/*
 * Holds the state of emoji setup. The target is fixed at creation, while subscription and pipeline
 * start null and can be assigned afterwards.
 */
package unnamed;

/**
 * The emoji support being set up: target is the app's emoji support, subscription the loaded
 * metadata and pipeline the processor built from it.
 */
public final class EmojiCompatState {
    public final ResultTarget target;
    public Subscription subscription;
    public Pipeline pipeline;

    public EmojiCompatState(ResultTarget target) {
        this.target = target;
    }
}
