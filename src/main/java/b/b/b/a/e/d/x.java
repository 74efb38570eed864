package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Queued call carrying a name, an origin, a bundle and two flags.
 */
public final class x extends h.b_2
{
	public final Long e;
	public final String f, g;
	public final Bundle h;
	public final boolean i, j;
	
	public final h k;
	
	public x(h service, Long timestamp, String name, String origin, Bundle params, boolean condition, boolean flag)
	{
		service.super(true);
		this.k = service;
		this.e = timestamp;
		this.f = name;
		this.g = origin;
		this.h = params;
		this.i = true;
		this.j = flag;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		// A null timestamp falls back to a.
		long time = e == null ? a : e.longValue();
		a_2 binder = k.i;
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		// The receiver reads name, origin, bundle, both flags, then the time last.
		parcel.writeString(f);
		parcel.writeString(g);
		J.a(parcel, h);
		J.a(parcel, i);
		J.a(parcel, j);
		parcel.writeLong(time);
		proxy.a(2, parcel);
	}
}
