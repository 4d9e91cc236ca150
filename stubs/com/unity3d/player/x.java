// Stand-in for the host engine's base class.
package com.unity3d.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class x {
    protected final ConnectivityManager a;

    public x(Context context) {
        a = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void a() {
    }

    public int b() {
        NetworkCapabilities c = a.getNetworkCapabilities(a.getActiveNetwork());
        return c == null ? 0 : c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
    }
}
