/*
 * Runs queued calls against a local Binder and checks what each one sent. Service decodes each
 * parcel by the argument layout fixed for its code and records the code with the decoded values.
 * Each row of expected is one transaction, in call order.
 */
package b.b.b.a.e.d;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class QueuedCallsTest {

    /** Reads each code's parcel: i int, s string, b binder, p bundle, l long. */
    private static final class Service extends Binder {
        final List<List<Object>> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails the transaction unless the parcel begins with this interface token.
            data.enforceInterface(a_2.DESCRIPTOR);
            // Unlisted codes use pl. Code 8 is read that way, giving a bundle value and a long.
            String layout = code == 33 ? "isbbb" : code == 32 ? "pbl" : code == 6 ? "sb"
                    : code == 2 ? "sspiil" : code == 4 ? "ssbil" : "pl";
            List<Object> read = new ArrayList<>(Arrays.asList((Object) code));
            for (char t : layout.toCharArray()) {
                read.add(t == 'i' ? data.readInt() : t == 's' ? data.readString()
                        : t == 'l' ? data.readLong() : t == 'b' ? unwrap(data.readStrongBinder())
                        : data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data).getString("k"));
            }
            // Every byte must be used, so a layout with a missing or extra argument fails.
            assertEquals(0, data.dataAvail());
            calls.add(read);
            reply.writeNoException();
            return true;
        }
    }

    private static Object unwrap(IBinder binder) {
        // An ObjectWrapper binder is turned back into the object it wraps, so expected rows hold
        // o1, o2 and o3. Other binders, like the callback's, stay as they are.
        return binder instanceof ObjectWrapper
                ? ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder)) : binder;
    }

    @Test
    public void eachCallTransactsItsCodeAndArgumentsInOrder() throws Exception {
        Service service = new Service();
        h client = new h();
        client.i = new c_2(service);
        Binder callbackBinder = new Binder();
        List<Bundle> answers = new ArrayList<>();
        h.a_2 callback = new h.a_2() {
            public void b(Bundle bundle) { answers.add(bundle); }
            public IBinder asBinder() { return callbackBinder; }
        };
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Object o1 = "one", o2 = 2, o3 = new Object();

        v v = new v(client, bundle, callback);
        w w = new w(client, "text", callback);
        x late = new x(client, null, "name", "origin", bundle, false, false);
        y y = new y(client, "key", "app", o1, false);
        z z = new z(client, bundle);
        h.b_2[] sent = {new u(client, false, 0, "tag", o1, o2, o3), v, w, late,
                new x(client, 7L, "n", "o", null, false, true), y, z};
        for (h.b_2 call : sent) {
            call.a();
        }
        Object[][] expected = {
                {33, 5, "tag", o1, o2, o3},
                {32, "v", callbackBinder, v.a},
                {6, "text", callbackBinder},
                {2, "name", "origin", "v", 1, 0, late.a},
                {2, "n", "o", null, 1, 1, 7L},
                {4, "key", "app", o1, 1, y.a},
                {8, "v", z.a}};
        assertEquals(expected.length, service.calls.size());
        for (int k = 0; k < expected.length; k++) {
            assertEquals(Arrays.asList(expected[k]), service.calls.get(k));
        }

        // b on v and on w is then expected to hand the callback a null bundle each.
        v.b();
        w.b();
        assertEquals(Arrays.asList(null, null), answers);
    }
}
