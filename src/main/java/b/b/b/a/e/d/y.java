package b.b.b.a.e.d;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Queued call that sends a named value together with its origin.
 */
public final class y extends h.b_2
{
	public final String e, f;
	public final Object g;
	public final boolean h;
	
	public final h i;
	
	public y(h service, String name, String origin, Object value, boolean condition)
	{
		service.super(true);
		this.i = service;
		this.e = name;
		this.f = origin;
		this.g = value;
		this.h = true;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = this.i.i;
		IObjectWrapper valueWrapper = ObjectWrapper.wrap(g);
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		// The receiver reads name, origin, wrapped value, flag, then a as a long.
		parcel.writeString(e);
		parcel.writeString(f);
		J.a(parcel, valueWrapper);
		J.a(parcel, h);
		parcel.writeLong(a);
		proxy.a(4, parcel);
	}
}
