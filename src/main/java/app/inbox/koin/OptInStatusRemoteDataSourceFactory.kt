/*
 * Builds the opt-in status remote data source by resolving a PushNotificationHandler from the Koin
 * scope, without reading the messaging backend and without using the parameters.
 */
package app.inbox.koin

import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OptInStatusRemoteDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val pushNotificationHandler = scope.get<PushNotificationHandler>()
        return DefaultOptInStatusRemoteDataSource(pushNotificationHandler)
    }
}
