// Stand-in for fbjni's HybridData (com.facebook.jni): the link from a Java object to its native
// (C++) part. resetNative frees the native part; the stand-in has none, so it only drops the link.
package com.facebook.jni;

public class HybridData {
    private volatile boolean valid = true;

    public synchronized void resetNative() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }
}
