package unnamed;

import android.content.ServiceConnection;

/**
 * A connection to a bound service that may be unbound more than once (play-services
 * ConnectionTracker).
 */
public interface BoundServiceConnection extends ServiceConnection {
}
