/*
 * Saved view state that also carries a sparse array of Parcelables. It writes the parent state,
 * then the entry count, the key array and the value array, and the parcel constructor reads them
 * back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Saved state that carries a SparseArray of Parcelables.
 */
public final class SparseParcelableState extends android.view.AbsSavedState {
  public static final Parcelable.Creator<SparseParcelableState> CREATOR = new SavedStateCreator(4);

  /**
   * Stays null when built from a superState alone; writeToParcel treats null as zero entries.
   */
  public SparseArray parcelables;

  public SparseParcelableState(Parcel source, ClassLoader loader) {
    super(source, loader);
    int size = source.readInt();
    int[] keys = new int[size];
    // readIntArray needs an array of exactly the written length, which the size read just before
    // supplies.
    source.readIntArray(keys);
    Parcelable[] parcelables = source.readParcelableArray(loader);

    this.parcelables = new SparseArray<>(size);
    for (int i = 0; i < size; i++) {
      // Keys arrive in the array's own keyAt order, which is ascending, so append adds each at the
      // end.
      this.parcelables.append(keys[i], parcelables[i]);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // A null array is written as size 0 followed by empty key and value arrays, which reads back
    // as an empty array.
    int size = parcelables != null ? parcelables.size() : 0;
    dest.writeInt(size);

    int[] keys = new int[size];
    Parcelable[] parcelables = new Parcelable[size];
    for (int i = 0; i < size; i++) {
      keys[i] = this.parcelables.keyAt(i);
      parcelables[i] = (Parcelable) this.parcelables.valueAt(i);
    }

    dest.writeIntArray(keys);
    dest.writeParcelableArray(parcelables, flags);
  }

  public SparseParcelableState(Parcelable superState) {
    super(superState);
  }

}
