/*
 * Picks the push token remote data source from the configured messaging backend. Bloomreach,
 * OneSignal and Airship all get the same handler-based source, and None gets a no-op source.
 */
package app.inbox.koin

import com.caltano.platform.feature.inbox.data.source.DefaultPushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpPushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushTokenRemoteDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any provider that is not AppConfigurationProviderImpl makes this cast throw
        // ClassCastException before any backend is checked.
        val appConfigurationProvider = scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        val messagingBackend = appConfigurationProvider.sdkConfiguration.messagingBackend
        return when (messagingBackend) {
            MessagingBackend.Bloomreach, MessagingBackend.OneSignal, MessagingBackend.Airship -> {
                // PushNotificationHandler is resolved only in this branch, so with backend None
                // the scope needs no handler binding at all.
                val pushNotificationHandler = scope.get<PushNotificationHandler>()
                DefaultPushTokenRemoteDataSource(pushNotificationHandler)
            }
            MessagingBackend.None -> NoOpPushTokenRemoteDataSource()
        }
    }
}
