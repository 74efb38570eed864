// Stand-in for the measurement library's service proxy: no measurement service here. It is the
// service interface a_2 over a binder, sending through H.
package b.b.b.a.e.d;

import android.os.IBinder;

public class c_2 extends H implements a_2
{
	public c_2(IBinder remote)
	{
		super(remote, DESCRIPTOR);
	}
}
