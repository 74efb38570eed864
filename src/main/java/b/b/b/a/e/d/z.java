/*
 * Subclass of h.b_2. Its a() writes the bundle followed by the inherited field a into a parcel
 * from the proxy and passes it with code 8 to proxy.a.
 */
package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class z extends h.b_2
{
	public final Bundle bundle;
	
	public final h service;
	
	public z(h service, Bundle bundle)
	{
		service.super(true);
		this.service = service;
		this.bundle = bundle;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = service.i;
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		J.a(parcel, bundle);
		parcel.writeLong(a);
		proxy.a(8, parcel);
	}
}
