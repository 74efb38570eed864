// Stand-in for the measurement library's service client: no measurement service here. It holds the
// bound service's interface for the queued calls (u, v, w, x, y, z), which write and send their own
// parcels.
package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public class h
{
	/**
	 * The bound service, null until it is bound. Named in full: the nested a_2 below hides it.
	 */
	public b.b.b.a.e.d.a_2 i;
	
	/**
	 * A call queued for the service, stamped with the time it was queued.
	 */
	public abstract class b_2
	{
		public final long a;
		
		public b_2(boolean flag)
		{
			this.a = System.currentTimeMillis();
		}
		
		/**
		 * Sends the call to the service in i.
		 */
		public abstract void a() throws RemoteException;
		
		/**
		 * Nothing here; calls with a callback answer it.
		 */
		public void b()
		{
		}
	}
	
	/**
	 * Callback a call hands to the service, which answers with a bundle.
	 */
	public interface a_2 extends IInterface
	{
		void b(Bundle bundle);
	}
}
