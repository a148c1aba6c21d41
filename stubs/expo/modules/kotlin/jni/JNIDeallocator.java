// Stand-in for expo-modules-core's JNIDeallocator (expo.modules.kotlin.jni): frees the native part
// of JS-bound objects once they are garbage-collected, on its JniDeallocatorThread. g (the reference
// queue) and h (reference to HybridData) are its minified fields.
package expo.modules.kotlin.jni;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JNIDeallocator {
    public final ReferenceQueue g = new ReferenceQueue();
    public final Map h = new ConcurrentHashMap();
}
