/*
 * Binder interface whose nested stub turns a raw IBinder into an ObjectWrapper. It returns the
 * local object when the binder lives in this process, and a proxy around the binder otherwise.
 */
package objectwrapper;

public interface ObjectWrapper extends android.os.IInterface
{
	public static abstract class ObjectWrapperStub
	extends com.google.android.gms.internal.common.zzb
	implements ObjectWrapper
	{
		public static ObjectWrapper asInterface(android.os.IBinder binder)
		{
			if (binder == null) return null;
			// The descriptor must match the one the stub and proxy pass to their base classes, or
			// no local object is found.
			android.os.IInterface iin = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
			if (iin != null && iin instanceof ObjectWrapper) return (ObjectWrapper) iin;
			else return new ObjectWrapperProxy(binder);
		}


		public ObjectWrapperStub()
		{
			super("com.google.android.gms.dynamic.IObjectWrapper");
		}


	}
}
