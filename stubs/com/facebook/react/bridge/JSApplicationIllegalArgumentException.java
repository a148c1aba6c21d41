// Stand-in for React Native's JSApplicationIllegalArgumentException (com.facebook.react.bridge): a
// bad argument that came from JS.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String detailMessage) {
        super(detailMessage);
    }
}
