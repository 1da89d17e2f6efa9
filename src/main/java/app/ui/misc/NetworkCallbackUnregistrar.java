/*
 * Captures a ConnectivityManager and a network callback so that invoking this function later
 * unregisters that callback and returns Unit.INSTANCE.
 */
package app.ui.misc;

import android.net.ConnectivityManager;

import com.urbanairship.automation.utils.NetworkMonitor$isConnected$2$callback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCallbackUnregistrar implements Function0 {
    public final ConnectivityManager connectivityManager;
    public final NetworkMonitor$isConnected$2$callback$1 callback;

    public NetworkCallbackUnregistrar(ConnectivityManager connectivityManager2, NetworkMonitor$isConnected$2$callback$1 networkMonitor$isConnected$2$callback$1) {
        this.connectivityManager = connectivityManager2;
        this.callback = networkMonitor$isConnected$2$callback$1;
    }

    @Override
    public final Object invoke() {
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered, so a second invoke() on the same instance throws.
        this.connectivityManager.unregisterNetworkCallback(this.callback);
        return Unit.INSTANCE;
    }
}
