/*
 * Holds two unrelated groups of static helpers. toWritableMap turns a pixel Rect into a React
 * Native map of x, y, width and height in dp. findMalformedUtf8 walks a byte range, groups each
 * negative lead byte with the bytes after it by signed range checks and stops at the first group
 * that fails; decodeUtf8Tail and packTwoBytes handle a group cut off by the limit.
 */
package unnamed;

import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public abstract class RectUtf8Utils {
    public static final WritableMap toWritableMap(Rect rect) {
        WritableMap createMap = Arguments.createMap();
        createMap.putDouble("x", Dimensions.pxToDp(rect.left));
        createMap.putDouble("y", Dimensions.pxToDp(rect.top));
        createMap.putDouble("width", Dimensions.pxToDp(rect.width()));
        createMap.putDouble("height", Dimensions.pxToDp(rect.height()));
        return createMap;
    }

    /**
     * Returns -1 when first is above -12 or second above -65; otherwise second is shifted up 8
     * bits and XORed with first, so (-30, -100) gives 25570.
     */
    public static int packTwoBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return (second << 8) ^ first;
    }

    /**
     * index points just past the lead byte, so bytes[index - 1] is the lead and limit - index
     * counts the bytes after it.
     */
    public static int decodeUtf8Tail(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (first > -12) {
                return -1;
            }
            return first;
        } else if (remaining == 1) {
            return packTwoBytes(first, bytes[index]);
        } else {
            // findMalformedUtf8 passes at most 1 trailing byte from its three-byte branch and at
            // most 2 from its four-byte branch.
            if (remaining != 2) {
                throw new AssertionError();
            }
            byte second = bytes[index];
            byte third = bytes[index + 1];
            if (first > -12 || second > -65 || third > -65) {
                return -1;
            }
            return (first ^ (second << 8)) ^ (third << 16);
        }
    }

    // Returns 0 for well-formed UTF-8, -1 for a malformed sequence, or the packed state of an incomplete trailing sequence.
    public static int findMalformedUtf8(byte[] bytes, int index, int limit) {
        // Fast path over the leading run of non-negative bytes; reaching limit here accepts the
        // whole range with 0.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first >= 0) {
                index = next;
                continue;
            }
            // A lead below -32 takes one more byte; a lone lead at limit is returned as is, so
            // {65, -40} from 0 to 2 returns -40, and leads below -62 fall through to -1.
            if (first < -32) {
                if (next >= limit) {
                    return first;
                }
                if (first >= -62) {
                    index += 2;
                    if (bytes[next] <= -65) {
                        continue;
                    }
                }
            } else if (first < -16) {
                // With fewer than two bytes after the lead, the cut-off group goes to
                // decodeUtf8Tail, so {65, -30} from 0 to 2 returns -30.
                if (next >= limit - 1) {
                    return decodeUtf8Tail(bytes, next, limit);
                }
                int thirdPosition = index + 2;
                byte second = bytes[next];
                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                    index += 3;
                    if (bytes[thirdPosition] <= -65) {
                        continue;
                    }
                }
            } else {
                if (next >= limit - 2) {
                    return decodeUtf8Tail(bytes, next, limit);
                }
                int thirdPosition = index + 2;
                int second = bytes[next];
                if (second <= -65) {
                    second += 112;
                    // Adding 112 to second and combining it with the lead's low four bits checks
                    // both in one range test; a nonzero shift result rejects the group.
                    if (second + (first << 28) >> 30 == 0) {
                        int fourthPosition = index + 3;
                        if (bytes[thirdPosition] <= -65) {
                            index += 4;
                            if (bytes[fourthPosition] <= -65) {
                                continue;
                            }
                        }
                    }
                }
            }
            // Every group that fails a check on the way falls through here, so the first bad group
            // ends the scan with -1.
            return -1;
        }
        return 0;
    }
}
