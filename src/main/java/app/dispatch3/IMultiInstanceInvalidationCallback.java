/*
 * Defines a Binder callback that carries an array of table names between processes. A caller turns
 * an IBinder into the interface with Stub.asInterface. That returns the local Stub when one is
 * attached in this process, and otherwise wraps the binder in Proxy. Proxy.onInvalidated writes
 * the interface token and the names and sends them as a one-way transaction. On the receiving
 * side, Stub.onTransact checks the token, reads the names back and calls onInvalidated.
 */
package app.dispatch3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
  void onInvalidated(String[] tables) throws RemoteException;

  /**
   *  Local-side IPC implementation stub class.
   */
  abstract class Stub extends Binder implements IMultiInstanceInvalidationCallback {

    public static final int transactionCode = 0;

    public Stub() {
      // Attaching under the descriptor lets asInterface in the same process return this object
      // instead of a proxy.
      attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Answers the framework's descriptor query with the same string the constructor attached.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
        return true;
      }
      if (code == FIRST_CALL_TRANSACTION) {
        // The Proxy's one-way call: its interface token, then the invalidated tables.
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
        onInvalidated(data.createStringArray());
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    /**
     * Cast an IBinder object into an IMultiInstanceInvalidationCallback interface,
     * generating a proxy if needed.
     */
    public static IMultiInstanceInvalidationCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
      // The instanceof check keeps a local object that is registered under this descriptor, but is
      // of another type, from being cast.
      if (iin != null && iin instanceof IMultiInstanceInvalidationCallback) {
        return (IMultiInstanceInvalidationCallback) iin;
      }
      return new Proxy(binder);
    }

    /**
     * Proxy implementation of {@link IMultiInstanceInvalidationCallback}.
     */
    public static final class Proxy implements IMultiInstanceInvalidationCallback {
      public IBinder mRemote;

      public Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return mRemote;
      }

      @Override
      public final void onInvalidated(String[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
          _data.writeStringArray(tables);
          // The call is one-way: the reply parcel is null and transact returns without waiting for
          // the remote side to run.
          boolean isTransactSuccessful =
              mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null, FLAG_ONEWAY);
          if (!isTransactSuccessful) {
            return;
          }
        } finally {
          // Recycling in finally returns the parcel to the pool even when transact throws.
          _data.recycle();
        }
      }
    }
  }
}
