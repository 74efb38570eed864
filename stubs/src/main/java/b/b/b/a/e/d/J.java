// Stand-in for the measurement library's parcel helpers: no measurement service here. They write
// the values the queued calls of this package send.
package b.b.b.a.e.d;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class J
{
	private J()
	{
	}
	
	/**
	 * A flag as an int, 1 or 0.
	 */
	public static void a(Parcel parcel, boolean value)
	{
		parcel.writeInt(value ? 1 : 0);
	}
	
	/**
	 * 0 for null, else 1 and then the value.
	 */
	public static void a(Parcel parcel, Parcelable value)
	{
		if (value == null)
		{
			parcel.writeInt(0);
		}
		else
		{
			parcel.writeInt(1);
			value.writeToParcel(parcel, 0);
		}
	}
	
	/**
	 * The interface's binder, or a null binder for null.
	 */
	public static void a(Parcel parcel, IInterface value)
	{
		parcel.writeStrongBinder(value == null ? null : value.asBinder());
	}
}
