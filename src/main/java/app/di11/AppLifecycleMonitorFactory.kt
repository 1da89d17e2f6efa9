/*
 * Koin definition lambda that ignores its scope and parameters and builds a fresh monitor on every
 * call.
 */
package app.di11

import com.caltano.platform.util.AndroidAppLifecycleMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates an [AndroidAppLifecycleMonitor]. */
class AppLifecycleMonitorFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        AndroidAppLifecycleMonitor()
}
