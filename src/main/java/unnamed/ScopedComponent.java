/*
 * Holds three lazy values, each computed only on its first access; this class never reads them
 * itself.
 */
package unnamed;

import kotlin.Lazy;

/**
 * The lazily made parts of the fetch module: cookie handler (source), cookie jar container (target) and coroutine scope.
 */
public final class ScopedComponent {
    public final Lazy source;
    public final Lazy target;
    public final Lazy scope;

    public ScopedComponent(Lazy source, Lazy target, Lazy scope) {
        this.source = source;
        this.target = target;
        this.scope = scope;
    }
}
