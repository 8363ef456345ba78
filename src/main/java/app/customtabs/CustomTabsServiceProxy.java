/*
 * Client-side Binder proxy that sends three calls to a remote custom tabs service. Each method
 * obtains request and reply parcels, writes the interface token and its arguments, and makes a
 * synchronous transact with its own code (4, 3 or 2). It then rethrows any exception the service
 * wrote into the reply and reads an int as the boolean result. Both parcels are recycled in
 * finally, even when the call throws, and the remote binder must be assigned before any call.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import callbacks.ICustomTabsCallback;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {

    /**
     * Public and assigned from outside; every method transacts through it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public boolean mayLaunchUrl(final ICustomTabsCallback cb, final Uri url, final Bundle data, final List behaviors) throws RemoteException {
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();
        boolean boolVal;
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeStrongBinder(cb);
            // A leading int flag says whether a Uri follows: 1 and then the Uri, or 0 alone when
            // url is null.
            if (url != null) {
                _data.writeInt(1);
                url.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeInt(1);
            data.writeToParcel(_data, 0);
            _data.writeTypedList((List) behaviors);
            if (!this.remote.transact(4, _data, _reply, 0)) {
                int code = CustomTabsServiceConstants.defaultCode;
            }
            // readException throws if the reply carries a reported exception, so the result int is
            // read only after a normal reply.
            _reply.readException();
            boolVal = (_reply.readInt() != 0);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return boolVal;
    }

    public boolean newSession(final ICustomTabsCallback cb) throws RemoteException {
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();
        boolean boolVal;
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // newSession sends only the callback binder after the token.
            _data.writeStrongBinder(cb);
            if (!this.remote.transact(3, _data, _reply, 0)) {
                int code = CustomTabsServiceConstants.defaultCode;
            }
            _reply.readException();
            boolVal = (_reply.readInt() != 0);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return boolVal;
    }

    public boolean warmup() throws RemoteException {
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();
        boolean boolVal;
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmup sends a single long of 0 as its only argument.
            _data.writeLong(0L);
            if (!this.remote.transact(2, _data, _reply, 0)) {
                int code = CustomTabsServiceConstants.defaultCode;
            }
            _reply.readException();
            boolVal = (_reply.readInt() != 0);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return boolVal;
    }
}
