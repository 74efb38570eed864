/*
 * Subclass of h.b_2. Its a() wraps value with ObjectWrapper, then writes name, origin, the
 * wrapper, the condition flag and the inherited field a into a parcel from the proxy. It passes
 * that parcel with code 4 to proxy.a.
 */
package b.b.b.a.e.d;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class y extends h.b_2
{
	public final String name, origin;
	public final Object value;
	public final boolean condition;
	
	public final h service;
	
	public y(h service, String name, String origin, Object value, boolean condition)
	{
		service.super(true);
		this.service = service;
		this.name = name;
		this.origin = origin;
		this.value = value;
		this.condition = true;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = service.i;
		// Wrapping lets a value of any object type go into the parcel as an IObjectWrapper.
		IObjectWrapper valueWrapper = ObjectWrapper.wrap(value);
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		parcel.writeString(name);
		parcel.writeString(origin);
		J.a(parcel, valueWrapper);
		J.a(parcel, condition);
		parcel.writeLong(a);
		proxy.a(4, parcel);
	}
}
