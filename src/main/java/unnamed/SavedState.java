/*
 * Saves one boolean flag after a view's superclass state, writing it as an int 1 or 0 and reading
 * it back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends android.view.AbsSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(6);
   public boolean enabled;

   public SavedState(Parcelable superState) {
      super(superState);
   }

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      boolean enabled = false;
      // It is read after super has read its own part. Any value other than 1 reads as false.
      if (parcel.readInt() == 1) {
         enabled = true;
      }

      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // It is written after the superclass data, so the layout matches the order the parcel
      // constructor reads it.
      parcel.writeInt(this.enabled ? 1 : 0);
   }
}
