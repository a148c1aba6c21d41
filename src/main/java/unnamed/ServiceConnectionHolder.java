package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

/**
 * Holds mutable per-component binding state: the component name, the current connection, a bound
 * flag, a queue of pending calls and a bind count, starting unbound at zero.
 */
public final class ServiceConnectionHolder {
   public final ComponentName componentName;
   public ChannelService connection;
   public boolean bound;
   public final ArrayDeque pendingCalls = new ArrayDeque();
   public int bindCount;

   public ServiceConnectionHolder(ComponentName componentName) {
      this.componentName = componentName;
      this.bound = false;
      this.bindCount = 0;
   }
}
