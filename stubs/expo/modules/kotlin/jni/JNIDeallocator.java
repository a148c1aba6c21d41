// Stand-in for expo-modules-core's JNIDeallocator (expo.modules.kotlin.jni): frees the native part
// of JS-bound objects once they are garbage-collected, on its JniDeallocatorThread.
package expo.modules.kotlin.jni;

import com.facebook.jni.HybridData;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.JniDeallocatorThread;

public class JNIDeallocator {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Map destructorMap = new ConcurrentHashMap();
    private final Thread destructorThread = new JniDeallocatorThread(this);

    public JNIDeallocator() {
        destructorThread.setDaemon(true);
        destructorThread.start();
    }

    /** Frees hybridData's native part once destructible is garbage-collected. */
    public synchronized void addReference(Object destructible, HybridData hybridData) {
        destructorMap.put(new PhantomReference<>(destructible, referenceQueue), hybridData);
    }

    /** Stops the destructor thread. */
    public void deallocate() {
        destructorThread.interrupt();
    }
}
