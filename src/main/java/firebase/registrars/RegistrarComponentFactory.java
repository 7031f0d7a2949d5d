/*
 * One class serves as two factories chosen by a kind number. Kind 0 returns what
 * TransportRegistrar.a gives for the container, and any other kind returns what
 * FirebaseInstallationsRegistrar.a gives.
 */
package firebase.registrars;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import vb.c_2;
import vb.e_2;

public final class RegistrarComponentFactory implements e_2
{
	public final int kind;

	/**
	 * Shared instances for the two kinds, so callers need not build factories of their own.
	 */
	public static final RegistrarComponentFactory TRANSPORT_FACTORY = new RegistrarComponentFactory(0);
	public static final RegistrarComponentFactory INSTALLATIONS_FACTORY = new RegistrarComponentFactory(1);

	public RegistrarComponentFactory(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final Object a(c_2 container)
	{
		switch (this.kind)
		{
			case 0:
				return TransportRegistrar.a(container);
			// A default case rather than case 1, so a kind such as 5 also takes the installations
			// path.
			default:
				return FirebaseInstallationsRegistrar.a(container);
		}
	}
}
