/*
 * Declares the two remote calls a binder service answers: an identifier string and a
 * limit-ad-tracking flag.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface
{
	String getId() throws RemoteException;

	boolean isLimitAdTrackingEnabled() throws RemoteException;
}
