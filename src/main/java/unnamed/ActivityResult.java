/*
 * Immutable Parcelable pairing an activity result code with an optional Intent. It writes itself
 * to a Parcel and reads itself back from one, and has a toString that names the standard result
 * codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public final int resultCode;
   public final Intent data;
   public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(1);

   public ActivityResult(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder("ActivityResult{resultCode=");
      // RESULT_OK and RESULT_CANCELED print by name and any other code prints as its number, so a
      // code of 5 gives resultCode=5.
      StringBuilder string = stringBuilder.append(this.resultCode != Activity.RESULT_OK ? (this.resultCode != Activity.RESULT_CANCELED ? String.valueOf(this.resultCode) : "RESULT_CANCELED") : "RESULT_OK").append(", data=");
      return string.append(data).append('}').toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.resultCode);
      // A 0/1 int flag goes before the Intent, so a null data writes nothing more after the flag.
      byte nonNull;
      if (this.data == null) {
         nonNull = 0;
      } else {
         nonNull = 1;
      }

      dest.writeInt(nonNull);
      if (data != null) {
         data.writeToParcel(dest, flags);
      }

   }

   public ActivityResult(Parcel parcel) {
      this.resultCode = parcel.readInt();
      // Reads in the same order writeToParcel writes: the code, then the flag, then the Intent
      // only when the flag is nonzero.
      this.data = parcel.readInt() == 0 ? null : (Intent)Intent.CREATOR.createFromParcel(parcel);
   }
}
