/*
 * A value holder for one captured frame: its bitmap, frame and thread ids, begin and end
 * timestamps and vsync interval, all in final fields. The constructor rejects a null bitmap.
 * equals compares all six fields, and hashCode folds in the same six in the same order, so equal
 * instances hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class FrameData {
    public final long beginTimestamp;
    public final Bitmap bitmap;
    public final long endTimestamp;
    public final int frameId;
    public final int threadId;
    public final long vsyncIntervalNanos;

    public FrameData(Bitmap bitmap, int frameId, int threadId, long beginTimestamp, long endTimestamp, long vsyncIntervalNanos) {
        // Calling getClass() on a null bitmap throws NullPointerException, so construction fails
        // before any field is set.
        bitmap.getClass();
        this.bitmap = bitmap;
        this.frameId = frameId;
        this.threadId = threadId;
        this.beginTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
        this.vsyncIntervalNanos = vsyncIntervalNanos;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FrameData)) {
            return false;
        }
        FrameData other = (FrameData) object;
        // Bitmaps are compared through equals, not by identity, so the result depends on what
        // Bitmap.equals does.
        if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
            return false;
        }
        if (this.frameId != other.frameId) {
            return false;
        }
        if (this.threadId != other.threadId) {
            return false;
        }
        if (this.beginTimestamp != other.beginTimestamp) {
            return false;
        }
        if (this.endTimestamp != other.endTimestamp) {
            return false;
        }
        return this.vsyncIntervalNanos == other.vsyncIntervalNanos;
    }

    public final int hashCode() {
        // Each field is mixed in, in the order equals checks them, with a multiply by 31 between
        // steps.
        int hash = this.bitmap.hashCode();
        hash = HashBuilder.combine(this.frameId, hash * 31, 31);
        hash = (Long.hashCode(this.beginTimestamp) + HashBuilder.combine(this.threadId, hash, 31)) * 31;
        hash = (Long.hashCode(this.endTimestamp) + hash) * 31;
        return Long.hashCode(this.vsyncIntervalNanos) + hash;
    }

    public final String toString() {
        return "FrameData(bitmap=" + this.bitmap + ", frameId=" + this.frameId + ", threadId=" + this.threadId + ", beginTimestamp=" + this.beginTimestamp + ", endTimestamp=" + this.endTimestamp + ", vsyncIntervalNanos=" + this.vsyncIntervalNanos + ")";
    }
}
