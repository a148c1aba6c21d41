/*
 * Bundles what emoji lookup needs: the metadata subscription, a config and an executor held as
 * plain objects, and the set of excluded code point sequences, all final and stored as given.
 */
package unnamed;

import java.util.Set;

/**
 * Finds the emoji in text with the loaded metadata; exclusions are the code point sequences that
 * the system font already draws and that are left alone.
 */
public final class Pipeline {
    public final Subscription metadata;
    public final Object config;
    public final Object executor;
    public final Set<int[]> exclusions;

    public Pipeline(Subscription metadata, Object config, Object executor, Set<int[]> exclusions) {
        this.metadata = metadata;
        this.config = config;
        this.executor = executor;
        this.exclusions = exclusions;
    }
}
