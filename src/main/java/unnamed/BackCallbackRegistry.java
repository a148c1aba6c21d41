/*
 * Holds a volatile activity reference and a copy-on-write set readable across threads.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BackCallbackRegistry {
    public volatile androidx.activity.ComponentActivity currentCallback;
    public final CopyOnWriteArraySet callbacks = new CopyOnWriteArraySet<>();
}
