/*
 * One shared map that holds its keys weakly and synchronizes each single map operation.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SynchronizedWeakCache {
   public static final Map CACHE;

   static {
      CACHE = Collections.synchronizedMap(new WeakHashMap());
   }
}
