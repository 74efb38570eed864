/*
 * Subclass of h.b_2. Its a() writes the text and then the callback into a parcel from the proxy
 * and passes it with code 6 to proxy.a. Its b() gives the same callback null.
 */
package b.b.b.a.e.d;

import android.os.Parcel;
import android.os.RemoteException;

public final class w extends h.b_2
{
	public final String text;
	public final h.a_2 callback;
	
	public final h service;
	
	public w(h service, String text, h.a_2 callback)
	{
		service.super(true);
		this.service = service;
		this.text = text;
		this.callback = callback;
	}
	
	@Override
	public final void a() throws RemoteException
	{
		a_2 binder = service.i;
		H proxy = (c_2) binder;
		Parcel parcel = proxy.b();
		parcel.writeString(text);
		J.a(parcel, callback);
		proxy.a(6, parcel);
	}
	
	@Override
	public final void b()
	{
		callback.b(null);
	}
}
