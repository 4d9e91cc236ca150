/*
 * Checks under Robolectric that a monitor reports a transport code from construction and registers
 * one network callback that a() removes. The tests drive that callback by hand and expect 1 for
 * cellular, 2 for another transport, and 0 after loss or when there is no connectivity service.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.*;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    Application context = RuntimeEnvironment.getApplication();
    /**
     * Read once before any monitor is built, so the size assertions rely on this set reflecting
     * later registrations and removals.
     */
    Set<ConnectivityManager.NetworkCallback> callbacks =
            shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks();

    /**
     * Holds exactly the given transports, so caps(WIFI, CELLULAR) carries both.
     */
    static NetworkCapabilities caps(int... transports) {
        NetworkCapabilities c = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) shadowOf(c).addTransportType(t);
        return c;
    }

    @Test
    public void startSeedsAndRegistersThenStopUnregisters() {
        var monitor = new NetworkMonitor(context);
        assertEquals(1, monitor.b()); // Robolectric's default network is cellular
        assertEquals(1, callbacks.size());
        monitor.a();
        assertEquals(0, callbacks.size());
    }

    @Test
    public void callbackFollowsDefaultNetwork() {
        var monitor = new NetworkMonitor(context);
        var callback = callbacks.iterator().next();
        // The capabilities arrive before onAvailable, and the code is expected to show them (2 for
        // Wi-Fi) once onAvailable follows.
        callback.onCapabilitiesChanged(null, caps(NetworkCapabilities.TRANSPORT_WIFI));
        callback.onAvailable(null);
        assertEquals(2, monitor.b());
        callback.onUnavailable();
        assertEquals(0, monitor.b());
        // Wi-Fi plus cellular is expected to give 1, so cellular takes precedence.
        callback.onCapabilitiesChanged(null, caps(NetworkCapabilities.TRANSPORT_WIFI,
                NetworkCapabilities.TRANSPORT_CELLULAR));
        assertEquals(1, monitor.b());
        callback.onLost(null);
        assertEquals(0, monitor.b());
    }

    @Test
    public void noConnectivityServiceLeavesZero() {
        // Set after the callbacks field was read, so only the monitor sees the missing service.
        shadowOf(context).setSystemService(Application.CONNECTIVITY_SERVICE, null);
        var monitor = new NetworkMonitor(context);
        monitor.a();
        assertEquals(0, monitor.b());
        assertEquals(0, callbacks.size());
    }
}
