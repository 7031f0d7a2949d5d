/*
 * Receives the invalidation service's three Binder calls and passes them to
 * MultiInstanceInvalidationService.b. Each branch casts this to that type, so another subclass
 * fails with ClassCastException. Every call first checks the interface token. The first call
 * registers a callback under a name and replies with the client id from g0. The second unregisters
 * a callback and drops its id from map c. The third passes a client id and table names to X.
 */
package app.dispatch3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public abstract class MultiInstanceInvalidationServiceStub extends Binder
        implements IInterface {

    public MultiInstanceInvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != INTERFACE_TRANSACTION) {
            switch (code) {
                case FIRST_CALL_TRANSACTION: {
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    IMultiInstanceInvalidationCallback callback =
                            IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                    String name = data.readString();
                    int clientId = ((MultiInstanceInvalidationService.b) this).g0(callback, name);
                    reply.writeNoException();
                    reply.writeInt(clientId);
                    return true;
                }
                case FIRST_CALL_TRANSACTION + 1: {
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    IMultiInstanceInvalidationCallback callback =
                            IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                    int clientId = data.readInt();
                    MultiInstanceInvalidationService.b service = (MultiInstanceInvalidationService.b) this;
                    // Holding d's lock makes the unregister and the map removal one step for other
                    // code that takes the same lock.
                    synchronized (service.this$0.d) {
                        service.this$0.d.unregister(callback);
                        service.this$0.c.remove(Integer.valueOf(clientId));
                    }
                    reply.writeNoException();
                    return true;
                }
                case FIRST_CALL_TRANSACTION + 2: {
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    int clientId = data.readInt();
                    String[] tables = data.createStringArray();
                    ((MultiInstanceInvalidationService.b) this).X(clientId, tables);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        } else {
            // Answers the descriptor query with the string that was attached in the constructor.
            reply.writeString("androidx.room.IMultiInstanceInvalidationService");
            return true;
        }
    }
}
