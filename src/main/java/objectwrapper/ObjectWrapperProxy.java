/*
 * Client-side ObjectWrapper that wraps a remote IBinder, tagged with the same descriptor the stub
 * uses.
 */
package objectwrapper;

public final class ObjectWrapperProxy
extends com.google.android.gms.internal.common.zza
implements ObjectWrapper
{
	public ObjectWrapperProxy(android.os.IBinder out)
	{
		super(out, "com.google.android.gms.dynamic.IObjectWrapper");
	}


}
