/*
 * Serves as the base of binder stubs that receive incoming calls. onTransact passes system
 * transaction codes to Binder. For user codes it first checks the interface token, when a
 * descriptor is set, and then hands the data Parcel to the subclass's handleTransaction. The
 * boolean that handleTransaction returns becomes the result of onTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub base of the Play Services callback interfaces: checks the interface token of an
 * incoming call and hands its data to handleTransaction.
 */
public abstract class ParcelStub extends Binder implements IInterface {
    /**
     * The interface token that callers must write first; it is also registered for
     * queryLocalInterface.
     */
    public final String descriptor;
    /** The stub's variant flag, as its subclass gives it. */
    public final int flag;

    protected ParcelStub(String descriptor, int flag) {
        this.descriptor = descriptor;
        this.flag = flag;
        if (descriptor != null) {
            // Without a descriptor, the stub is neither attached as a local interface nor
            // token-checked.
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are the system's (ping, dump, interface queries).
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (descriptor != null) {
            // enforceInterface reads the token and throws SecurityException on a mismatch, leaving
            // the position at the first argument.
            data.enforceInterface(descriptor);
        }
        // reply is not passed on, so handlers send nothing back through this path.
        return handleTransaction(data, code);
    }

    /** Reads one call's arguments from parcel; false if code is not one of this interface's. */
    public abstract boolean handleTransaction(Parcel parcel, int code);
}
