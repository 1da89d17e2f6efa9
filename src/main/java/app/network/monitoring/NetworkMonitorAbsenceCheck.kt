package app.network.monitoring

import com.caltano.platform.net.client.observer.NetworkMonitor
import org.koin.core.scope.Scope

// Yields null when no NetworkMonitor is bound in the scope; a bound one fails the cast.
internal class NetworkMonitorAbsenceCheck(
    private val scope: Scope,
) : () -> Any? {
    override fun invoke(): Any? {
        // Only presence is tested; a bound instance is never returned.
        if (scope.getOrNull<NetworkMonitor>() != null) {
            throw ClassCastException()
        }
        return null
    }
}
