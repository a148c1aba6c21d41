/*
 * One thread class does two jobs, chosen by which constructor builds it. The JNIDeallocator
 * constructor names the thread and sets kind 0, the cleanup loop. The Function0 constructor sets
 * kind 1, a single call. The run method switches on the stored kind and casts the target to match
 * it.
 */
package unnamed;

import com.facebook.jni.HybridData;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 loops, taking a Reference from the deallocator's referenceQueue, resetting the native side
 * of the HybridData mapped to it in destructorMap, then dropping that mapping. Kind 1 runs its Action once.
 */
public final class JniDeallocatorThread extends Thread {
    public final int kind;
    public final Object target;

    public JniDeallocatorThread(JNIDeallocator deallocator) {
        super("Expo JNI deallocator");
        this.kind = 0;
        this.target = deallocator;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                JNIDeallocator deallocator = (JNIDeallocator) target;
                // referenceQueue.remove blocks until a reference is queued. If the thread is
                // interrupted while waiting, it throws InterruptedException and the thread
                // returns. Otherwise the loop condition stops it.
                while (!isInterrupted()) {
                    try {
                        Reference reference = deallocator.referenceQueue.remove();
                        HybridData hybridData = (HybridData) deallocator.destructorMap.get(reference);
                        // A reference with no HybridData entry skips resetNative, but the removal
                        // below still runs.
                        if (hybridData != null) {
                            hybridData.resetNative();
                        }
                        // The map entry is removed while holding the deallocator's lock, so this
                        // removal cannot interleave with other code that synchronizes on the same
                        // deallocator.
                        synchronized (deallocator) {
                            TypeChecks.asMutableMap(deallocator.destructorMap).remove(reference);
                        }
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
                return;
            // Any kind other than 0 lands here, and only kind 1 is ever set this way.
            default:
                ((Function0) target).invoke();
                return;
        }
    }

    public JniDeallocatorThread(Function0 action) {
        super();
        this.kind = 1;
        this.target = action;
    }
}
