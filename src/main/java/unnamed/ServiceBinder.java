/*
 * Wraps a remote binder and its interface descriptor. obtainParcel starts a request with the
 * interface token, and transact or transactOneway sends it, always recycling the request parcel. A
 * blocking call returns a reply that the caller owns and must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The caller's side of a Play Services binder interface (gms BaseProxy): makes request parcels
 * headed by the interface token and sends them to the remote binder.
 */
public abstract class ServiceBinder implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ServiceBinder(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel with the interface token written. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** A blocking call: returns the reply parcel after reading the remote exception header. */
    public Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws whatever exception the remote side wrote, so a remote failure
            // reaches the catch below.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here and the error is wrapped with the transaction
            // code, so callers see only IllegalStateException.
            reply.recycle();
            throw new IllegalStateException("Binder call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }

    /** A one-way call: returns once the request is sent. */
    public void transactOneway(Parcel data, int code) {
        try {
            // A null reply together with FLAG_ONEWAY means the call returns without waiting for
            // the remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("Binder call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
