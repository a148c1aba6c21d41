/*
 * Holds static helpers that read and write binder call values in a Parcel. The nullable Parcelable
 * format is an int flag followed by the object when the flag is not 0. createParcelable and
 * writeParcelable mirror each other, so a value written by one is read back by the other.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the values of a Play Services binder call from its Parcel (the gms internal parcel
 * helper).
 */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    /** A Parcelable written after a presence flag: 0 means null. */
    public static Parcelable createParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The flag is always consumed, so the read position moves past it even for null.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes a Parcelable after a presence flag, 0 for null, as createParcelable reads it. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags 0 writes the object with no special write flags.
        value.writeToParcel(parcel, 0);
    }

    public static void writeStrongBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    /** Checks that the call's data has been read to its end. */
    public static void finishReading(Parcel parcel) {
        // dataAvail is the number of bytes left after the read position; a call that reads fewer
        // arguments than were sent fails here.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
