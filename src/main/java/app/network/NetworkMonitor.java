/*
 * Keeps a cached code for the default network's transport, seeded from the superclass in the
 * constructor, then updated by a TransportCallback that is registered for the default network and
 * unregistered in a().
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.unity3d.player.x;

public class NetworkMonitor extends x {
    // 0 = no connection, 1 = cellular, 2 = other transport
    private int transportType = 0;
    private final ConnectivityManager.NetworkCallback networkCallback = new TransportCallback(this);

    public NetworkMonitor(Context context) {
        super(context);

        // If a is null, nothing is registered, so transportType stays 0 and a() skips
        // unregistering.
        if (null == a) {
            return;
        }

        transportType = super.b();
        a.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void a() {
        if (null == a) {
            return;
        }

        a.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public int b() {
        return transportType;
    }

    static void setTransportType(NetworkMonitor m, int t) {
        m.transportType = t;
    }
}
