/*
 * Provides a Koin definition that builds an error handler from two platform components resolved
 * from the container.
 */
package app.network

import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.data.network.DefaultErrorHandler
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies must already be registered, or resolution fails when this runs.
 */
internal val networkErrorHandlerFactory: Scope.(ParametersHolder) -> DefaultErrorHandler = {
    DefaultErrorHandler(get<AndroidNetworkErrorChecker>(), get<AndroidNetworkConnectivityMonitor>())
}
