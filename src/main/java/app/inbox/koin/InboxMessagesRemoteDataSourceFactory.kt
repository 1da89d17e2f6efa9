/*
 * Chooses the inbox messages remote data source when Koin resolves it, based on the configured
 * messaging backend. The configuration provider is read first. Only the chosen branch then
 * resolves further bindings from the scope, and the parameters are ignored.
 */
package app.inbox.koin

import com.caltano.platform.feature.inbox.airship.AirshipInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.bloomreach.BloomreachInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.onesignal.OneSignalInboxMessagesRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InboxMessagesRemoteDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The bound AppConfigurationProvider must be an AppConfigurationProviderImpl; any other
        // implementation makes this cast throw ClassCastException.
        val appConfigurationProvider = scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        val messagingBackend = appConfigurationProvider.sdkConfiguration.messagingBackend
        // This when is used as an expression with no else branch, so each MessagingBackend value
        // needs its own branch here.
        return when (messagingBackend) {
            MessagingBackend.Bloomreach -> {
                // MessageInboxSdk is fetched only in the SDK-backed branches, so a None setup
                // needs no such binding in the scope.
                val sdk = scope.get<MessageInboxSdk>()
                BloomreachInboxMessagesRemoteDataSource(sdk)
            }
            MessagingBackend.Airship -> {
                val sdk = scope.get<MessageInboxSdk>()
                AirshipInboxMessagesRemoteDataSource(sdk)
            }
            MessagingBackend.OneSignal -> {
                val sdk = scope.get<MessageInboxSdk>()
                OneSignalInboxMessagesRemoteDataSource(sdk)
            }
            MessagingBackend.None -> NoOpInboxMessagesRemoteDataSource()
        }
    }
}
