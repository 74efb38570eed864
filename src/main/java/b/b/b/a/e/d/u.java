package b.b.b.a.e.d;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Queued call that sends a tag and three wrapped objects to the bound service.
 */
public final class u extends h.b_2
{
	public final String f;
	public final Object g, h, i;
	
	public final h j;
	public final int e;
	
	public u(h service, boolean condition, int opCode, String tag, Object first, Object second, Object third)
	{
		service.super(false);
		this.j = service;
		this.e = 5;
		this.f = tag;
		this.g = first;
		this.h = second;
		this.i = third;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = j.i;
		IObjectWrapper firstWrapper = ObjectWrapper.wrap(g);
		IObjectWrapper secondWrapper = ObjectWrapper.wrap(h);
		IObjectWrapper thirdWrapper = ObjectWrapper.wrap(i);
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		// The receiver reads in this exact order: int, string, then the three wrappers.
		parcel.writeInt(e);
		parcel.writeString(f);
		J.a(parcel, firstWrapper);
		J.a(parcel, secondWrapper);
		J.a(parcel, thirdWrapper);
		proxy.a(33, parcel);
	}
}
