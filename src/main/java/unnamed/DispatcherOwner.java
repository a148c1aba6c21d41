/*
 * Pairs a back-press dispatcher with the lifecycle registry that governs it.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owner of a back-press dispatcher, which follows the owner's lifecycle.
 */
public interface DispatcherOwner {
    OnBackPressedDispatcher getDispatcher();

    LifecycleRegistry getLifecycle();
}
