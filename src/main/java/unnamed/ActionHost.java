/*
 * Holds a kotlin Lazy, whose value is produced on its first read rather than when the host is
 * constructed.
 */
package unnamed;

import kotlin.Lazy;

/**
 * The host of a listener registry that is created on first use.
 */
public class ActionHost {
    /** Lazily gives the ListenerRegistry. */
    public final Lazy listenersLazy;

    public ActionHost(Lazy listenersLazy) {
        this.listenersLazy = listenersLazy;
    }
}
