// Stand-in for the library's object wrapper: no measurement service here. It carries one object
// inside this process as a binder that a parcel can hold.
package b.b.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper<T> extends Binder implements IInterface
{
	private final T wrapped;
	
	public ObjectWrapper(T wrapped)
	{
		this.wrapped = wrapped;
	}
	
	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
