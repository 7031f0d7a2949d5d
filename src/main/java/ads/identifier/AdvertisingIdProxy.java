/*
 * A client-side binder proxy that asks a remote service for an identifier and a limit-tracking
 * flag. Each method writes the interface token into a new request parcel, runs it through
 * RemoteProxy.transact, reads one value from the reply and recycles that reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdInterface
{

	public AdvertisingIdProxy(IBinder iBinder)
	{
		super(iBinder);
	}

	@Override
	public final boolean isLimitAdTrackingEnabled() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		// Only this call sends an int 1 after the token; getId sends nothing but the token.
		data.writeInt(1);
		Parcel reply = transact(2, data);
		// Any nonzero int in the reply counts as true.
		boolean isLimitAdTrackingEnabled = reply.readInt() != 0;
		// transact leaves the reply to its caller and has already recycled the request, so only
		// the reply is recycled here.
		reply.recycle();
		return isLimitAdTrackingEnabled;
	}

	@Override
	public final String getId() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		Parcel reply = transact(1, data);
		String id = reply.readString();
		reply.recycle();
		return id;
	}
}
