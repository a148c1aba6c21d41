/*
 * Provides the HybridData link that a Hermes executor needs on the Java side.
 */
package unnamed;

import com.facebook.jni.HybridData;

/**
 * Creates the native link of a Hermes executor; the engine itself is the host's side.
 */
public final class HermesLoader {
    private HermesLoader() {
    }

    public static HybridData createHybridData() {
        return new HybridData();
    }
}
