/*
 * A single-method callback: received bytes go in, the map passed to JavaScript comes out.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

/**
 * Turns received binary data into the map handed to JS (React Native blob response and content handlers).
 */
public interface BinaryPayloadHandler {
    WritableMap createBlobMap(byte[] data);
}
