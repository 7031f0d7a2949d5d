package objectwrapper;

public final class ObjectWrapperProxy
extends p9.a_2
implements ObjectWrapper
{
	public ObjectWrapperProxy(android.os.IBinder out)
	{
		// Uses the same descriptor string as ObjectWrapperStub.
		super(out, "com.google.android.gms.dynamic.IObjectWrapper");
	}


}
