/*
 * Per-context holder of listener collections for a React context: two copy-on-write sets, a
 * concurrent map keyed by name and a SparseArray keyed by int.
 */
package unnamed;

import android.util.SparseArray;

import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventEmitterHub {
    /**
     * A WeakHashMap holds its keys weakly, so an entry can drop out once its key is no longer
     * strongly reachable elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public final CopyOnWriteArraySet lifecycleListeners;
    public final CopyOnWriteArraySet eventListeners;
    public final ConcurrentHashMap listenersByName;
    public final SparseArray viewListeners;

    public EventEmitterHub(ReactContext context) {
        new WeakReference<>(context);
        lifecycleListeners = new CopyOnWriteArraySet();
        new AtomicInteger(0);
        eventListeners = new CopyOnWriteArraySet();
        listenersByName = new ConcurrentHashMap();
        // SparseArray has no internal locking, unlike the three collections above.
        viewListeners = new SparseArray();
    }
}
