/*
 * Turns default-network callbacks into the monitor's transport code: capability changes pick
 * cellular or other, while loss or unavailability resets it to no connection.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

class TransportCallback extends ConnectivityManager.NetworkCallback {
    final NetworkMonitor monitor;

    TransportCallback(NetworkMonitor m) {
        monitor = m;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // A network that lists cellular among several transports still counts as 1.
        boolean cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        // 1 = cellular, 2 = any other transport
        NetworkMonitor.setTransportType(monitor, cellular ? 1 : 2);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // Once the default network goes away, b() reports 0 until a new network's capabilities
        // arrive.
        NetworkMonitor.setTransportType(monitor, 0);
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        NetworkMonitor.setTransportType(monitor, 0);
    }
}
