/*
 * Rebuilds Parcelable objects, choosing the class by kind; only kind 1, ActivityResult, is
 * handled. Both createFromParcel and newArray throw IllegalStateException for any other kind, so a
 * bad kind is only noticed when the first parcel is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of several classes, picked by kind: 1 builds ActivityResult.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 1:
                // The constructor reads its fields straight from the parcel, in the order they
                // were written.
                return new ActivityResult(source);
            default:
                throw new IllegalStateException("No class is created by kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                // The array type has to match the class, so that arrays returned by Parcel can be
                // cast to ActivityResult[].
                return new ActivityResult[size];
            default:
                throw new IllegalStateException("No class is created by kind " + kind);
        }
    }
}
