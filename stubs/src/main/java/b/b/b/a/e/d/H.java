// Stand-in for the measurement library's binder proxy base: no measurement service here. It sends
// parcels to whatever binder it wraps.
package b.b.b.a.e.d;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class H implements IInterface
{
	private final IBinder remote;
	private final String descriptor;
	
	public H(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}
	
	@Override
	public IBinder asBinder()
	{
		return remote;
	}
	
	/**
	 * A new parcel with the interface token already written.
	 */
	public final Parcel b()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}
	
	/**
	 * Transacts data under the code and rethrows an exception the service wrote in its reply.
	 * Both parcels are recycled.
	 */
	public final void a(int code, Parcel data) throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			remote.transact(code, data, reply, 0);
			reply.readException();
		}
		finally
		{
			data.recycle();
			reply.recycle();
		}
	}
}
