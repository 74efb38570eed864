/*
 * Subclass of h.b_2. Its a() writes the bundle, the callback and the inherited field a into a
 * parcel from the proxy, then passes it with code 32 to proxy.a. Its b() gives that same callback
 * null.
 */
package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class v extends h.b_2
{
	public final Bundle bundle;
	public final h.a_2 callback;
	
	public final h service;
	
	public v(h service, Bundle bundle, h.a_2 callback)
	{
		service.super(true);
		this.service = service;
		this.bundle = bundle;
		this.callback = callback;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = service.i;
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		J.a(parcel, bundle);
		J.a(parcel, callback);
		parcel.writeLong(a);
		proxy.a(32, parcel);
	}
	
	@Override
	public final void b()
	{
		callback.b(null);
	}
}
