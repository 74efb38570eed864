/*
 * Subclass of h.b_2 bound to the given h instance. Because b_2 is an inner class, the qualified
 * service.super(false) call supplies the outer instance. a() wraps the three objects with
 * ObjectWrapper and writes opCode, tag and the three wrappers into a parcel from the proxy. It
 * then passes that parcel with code 33 to proxy.a.
 */
package b.b.b.a.e.d;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class u extends h.b_2
{
	public final String tag;
	public final Object first, second, third;
	
	public final h service;
	public final int opCode;
	
	public u(h service, boolean condition, int opCode, String tag, Object first, Object second, Object third)
	{
		service.super(false);
		this.service = service;
		this.opCode = 5;
		this.tag = tag;
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = service.i;
		IObjectWrapper firstWrapper = ObjectWrapper.wrap(first);
		IObjectWrapper secondWrapper = ObjectWrapper.wrap(second);
		IObjectWrapper thirdWrapper = ObjectWrapper.wrap(third);
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		// Parcel values are read back in write order, so the order opCode, tag, first, second,
		// third must match the reader.
		parcel.writeInt(opCode);
		parcel.writeString(tag);
		J.a(parcel, firstWrapper);
		J.a(parcel, secondWrapper);
		J.a(parcel, thirdWrapper);
		proxy.a(33, parcel);
	}
}
