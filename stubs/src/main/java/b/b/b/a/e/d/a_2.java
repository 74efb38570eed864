// Stand-in for the measurement library's service interface: no measurement service here. The
// queued calls of this package reach the service through its proxy, c_2.
package b.b.b.a.e.d;

import android.os.IInterface;

public interface a_2 extends IInterface
{
	/**
	 * Interface token written first in every parcel sent to the service.
	 */
	String DESCRIPTOR = "b.b.b.a.e.d.MeasurementService";
}
