// Stand-in for React Native's PromiseImpl (the host): the JS promise that a native async function
// settles. The host reads its outcome once it is settled.
package com.facebook.react.bridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PromiseImpl {
    private final CountDownLatch settled = new CountDownLatch(1);
    private Object value;
    private String code;
    private String message;

    public synchronized void resolve(Object value) {
        if (isSettled()) return;
        this.value = value;
        settled.countDown();
    }

    public synchronized void reject(String code, String message, Throwable cause) {
        if (isSettled()) return;
        // A null code is stored as null, so isRejected stays false for that rejection; React
        // Native's PromiseImpl puts the code EUNSPECIFIED in its place.
        this.code = code;
        this.message = message;
        settled.countDown();
    }

    public boolean isSettled() {
        return settled.getCount() == 0;
    }

    public boolean await(long millis) throws InterruptedException {
        return settled.await(millis, TimeUnit.MILLISECONDS);
    }

    public boolean isRejected() {
        return isSettled() && code != null;
    }

    public Object getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
