/*
 * Subclass of h.b_2. Its a() writes name, origin, the params bundle, two booleans and a time into
 * a parcel from the proxy, in that order. It then passes the parcel with code 2 to proxy.a.
 */
package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class x extends h.b_2
{
	public final Long timestamp;
	public final String name, origin;
	public final Bundle params;
	public final boolean condition, flag;
	
	public final h service;
	
	public x(h service, Long timestamp, String name, String origin, Bundle params, boolean condition, boolean flag)
	{
		service.super(true);
		this.service = service;
		this.timestamp = timestamp;
		this.name = name;
		this.origin = origin;
		this.params = params;
		this.condition = true;
		this.flag = flag;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		// A null timestamp falls back to the inherited field a; otherwise the boxed value is
		// unboxed.
		long time = timestamp == null ? a : timestamp.longValue();
		a_2 binder = service.i;
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		parcel.writeString(name);
		parcel.writeString(origin);
		J.a(parcel, params);
		J.a(parcel, condition);
		J.a(parcel, flag);
		parcel.writeLong(time);
		proxy.a(2, parcel);
	}
}
