/*
 * One creator class serves three saved-state types, chosen by kind; createFromParcel and newArray
 * both switch on the same kind values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the views' saved states, picked by kind: 4 SparseParcelableState, 6 SavedState,
 * 11 SideSheetSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 4:
                return new SparseParcelableState(source, loader);
            case 6:
                return new SavedState(source, loader);
            case 11:
                return new SideSheetSavedState(source, loader);
            default:
                throw new IllegalStateException("No class is created by kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Without a class loader, null is passed on to the chosen type's constructor.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type must match the created type, so kind picks it here too.
        switch (kind) {
            case 4:
                return new SparseParcelableState[size];
            case 6:
                return new SavedState[size];
            case 11:
                return new SideSheetSavedState[size];
            default:
                // An unknown kind throws in both methods rather than returning null.
                throw new IllegalStateException("No class is created by kind " + kind);
        }
    }
}
