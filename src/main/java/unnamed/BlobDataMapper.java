/*
 * Turns a byte array into a blob description map for React Native, storing the bytes in the
 * BlobModule first.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.blob.BlobModule;

public final class BlobDataMapper implements BinaryPayloadHandler {
  public final BlobModule blobModule;

  public BlobDataMapper(BlobModule blobModule) {
    this.blobModule = blobModule;
  }

  public final WritableMap createBlobMap(byte[] data) {
    WritableMap blobData = Arguments.createMap();
    String blobId = blobModule.store(data);
    // The id from store is the handle; offset 0 and size data.length make the blob cover the whole
    // array.
    blobData.putString("blobId", blobId);
    blobData.putInt("offset", 0);
    blobData.putInt("size", data.length);
    return blobData;
  }
}
