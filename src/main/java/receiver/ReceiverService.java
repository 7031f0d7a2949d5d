/*
 * Defines a Binder IPC contract with one call, which hands a Bundle to a receiver and gets an int
 * back. The nested stub's asInterface returns the receiver object directly when it lives in this
 * process. Otherwise it wraps the binder in a proxy that marshals the call into Parcels and sends
 * it with transact. Both sides must agree on the descriptor, the transaction code and the order in
 * which the Parcel is written and read.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int deliverBundle(final Bundle data) throws RemoteException;

    abstract class ReceiverServiceStub extends Binder implements ReceiverService {
        public static final int FALLBACK_RESULT = 0;
        private static final int TRANSACTION_deliverBundle = 1;
        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

        /**
         * obj must be non-null because it is dereferenced at once. queryLocalInterface returns an
         * object only when a Binder registered under DESCRIPTOR lives in this process. If that
         * object is not a ReceiverService, the proxy is used instead of a cast that would fail.
         */
        public static ReceiverService asInterface(final IBinder obj) {
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);

            if (queryLocalInterface != null) {
                if (!(queryLocalInterface instanceof ReceiverService)) {
                    return new ReceiverService.ReceiverServiceStub.ReceiverServiceProxy(obj);
                } else {
                    return (ReceiverService) queryLocalInterface;
                }
            } else {
                return new ReceiverService.ReceiverServiceStub.ReceiverServiceProxy(obj);
            }
        }

        public static final class ReceiverServiceProxy implements ReceiverService {
            /**
             * The binder that every transaction goes through; asBinder returns it unchanged.
             */
            public IBinder remote;

            public ReceiverServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int deliverBundle(final Bundle data) throws RemoteException {
                // Both Parcels come from the platform pool and are recycled in the finally block,
                // so they go back even when writing, transact or readException throws.
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    boolean handled;
                    // The write order is token, the int 1, then the Bundle, and the receiving side
                    // must read in this same order. data must be non-null because writeToParcel is
                    // called on it.
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeInt(1);
                    data.writeToParcel(request, 0);
                    handled = remote.transact(TRANSACTION_deliverBundle, request, reply, 0);
                    if (!handled) {
                        int fallback = ReceiverServiceStub.FALLBACK_RESULT;
                    }

                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the int result is read.
                    reply.readException();
                    result = reply.readInt();

                    return result;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        }
    }
}
