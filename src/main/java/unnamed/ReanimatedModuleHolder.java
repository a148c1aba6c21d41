/*
 * A mutable slot for the Reanimated module; anyone holding the same instance sees the value once
 * it is assigned.
 */
package unnamed;

import com.swmansion.reanimated.ReanimatedModule;

/**
 * The Reanimated module once it has been looked up, or null before.
 */
public final class ReanimatedModuleHolder {
    public ReanimatedModule reanimatedModule;
}
