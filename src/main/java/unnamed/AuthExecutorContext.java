/*
 * An activity that keeps its own lifecycle registry, model store, back dispatcher, result registry
 * and hosted-fragment manager, and exposes them through StoreOwner, DispatcherOwner and
 * getFragmentHost. Each Android lifecycle callback is mirrored into lifecycleRegistry.
 * Creation-side events are sent after the superclass call and teardown events before it, so
 * observers see a state only once the activity has reached it, and see it left before the activity
 * leaves it.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

/**
 * An activity that hosts fragments: it owns their lifecycle, view models, back-press dispatcher
 * and activity-result registry.
 */
public class AuthExecutorContext extends ComponentActivity implements StoreOwner, DispatcherOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final ValueBox resultRegistryHolder = new ValueBox(new ResultRegistry());
    private final ModelStore modelStore = new ModelStore();
    /**
     * Back presses that no registered callback consumes finish the activity.
     */
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(this::finish);
    private final HostFragmentManager fragmentHost = new HostFragmentManager();

    /** The manager of the fragments this activity hosts. */
    public HostFragmentManager getFragmentHost() {
        // The manager's host is set lazily on the first request, so code that reads
        // fragmentHost.host before any call here sees null.
        if (fragmentHost.host == null) {
            fragmentHost.host = this;
        }
        return fragmentHost;
    }

    @Override
    public ModelStore getModelStore() {
        return modelStore;
    }

    @Override
    public OnBackPressedDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
