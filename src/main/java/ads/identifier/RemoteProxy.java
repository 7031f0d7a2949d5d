/*
 * Wraps an IBinder and runs a synchronous transaction, handing the reply parcel to the caller, who
 * must recycle it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
	public final IBinder binder;

	public RemoteProxy(IBinder iBinder)
	{
		this.binder = iBinder;
	}

	@Override
	public final IBinder asBinder()
	{
		return this.binder;
	}

	public final Parcel transact(int code, Parcel data) throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			this.binder.transact(code, data, reply, 0);
			// Rethrows an exception the remote side wrote into the reply, before any result is
			// read.
			reply.readException();
			return reply;
		}
		catch (RuntimeException e)
		{
			// The caller never receives the reply on this path, so it is recycled here.
			reply.recycle();
			throw e;
		}
		finally
		{
			// The request parcel is recycled in every case, so callers must not reuse it after
			// transact.
			data.recycle();
		}
	}
}
