package b.b.b.a.e.d;

import android.os.Parcel;
import android.os.RemoteException;

public final class w extends h.b_2
{
	public final String e;
	public final h.a_2 f;
	
	public final h g;
	
	public w(h service, String text, h.a_2 callback)
	{
		service.super(true);
		this.g = service;
		this.e = text;
		this.f = callback;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = g.i;
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		// Parcel order is fixed: the string first, then the callback.
		parcel.writeString(e);
		J.a(parcel, f);
		proxy.a(6, parcel);
	}
	
	/**
	 * Hands the callback null in place of a result.
	 */
	@Override
	public final void b()
	{
		f.b(null);
	}
}
