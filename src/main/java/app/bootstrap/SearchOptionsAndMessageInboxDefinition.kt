package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.debug.DebugMessageInboxSdk
import com.caltano.platform.feature.inbox.external.DefaultMessageInboxSdk
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.external.NoOpMessageInboxSdk
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.feature.inbox.models.TimeEpochSeconds
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.searchoptions.DefaultShoppingListSearchOptionsViewModel
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import app.automation.messages.FrequencyCheckerOrInboxConfigFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition shared by two types. Variant 0 builds the shopping list search options view
 * model; any other value, negative ones included, builds the message inbox SDK.
 */
class SearchOptionsAndMessageInboxDefinition(val variant: Int) : (Scope, ParametersHolder) -> Any {
    @Suppress("LongMethod")
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any = when (variant) {
        0 -> DefaultShoppingListSearchOptionsViewModel(
            shoppingListInteractor = scope.get<ShoppingListInteractor>(),
            dependencies = scope.get<ViewModelDependencies>(),
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
        )
        else -> run {
            val appConfigurationProvider = scope.get<AppConfigurationProvider>()
            // The provider is resolved once and shared by the frequency checker and the backend
            // choice below.
            val frequencyChecker = FrequencyCheckerOrInboxConfigFactory(
                appConfigurationProvider,
                1,
            )

            // Debug inbox filled with ten sample HTML messages, one per day back from now
            val debugMessageSdk = run {
                val messages = buildList {
                    repeat(10) { index ->
                        val messageId = index.toString().padStart(2, '0')
                        // The date is in epoch seconds as a Double, one day (86,400 s) further
                        // back per index. Index 3 is 259,200 seconds before now.
                        val messageDate =
                            SystemTimeProvider.currentTimeMillis() / 1000.0 - index * 60 * 60 * 24

                        // Indexes 0, 3, 6 and 9 start read, so the sample inbox holds four read
                        // and six unread messages.
                        val messageItem = SwiftlyMessageItem(
                            id = messageId,
                            isRead = (index % 3 == 0),
                            creationDate = TimeEpochSeconds(messageDate),
                            content = SwiftlyMessageItemContent(
                                title = "Title for $messageId",
                                previewText = "Message for $messageId",
                                fullContent =
                                    """
                                    <!DOCTYPE html>
                                    <html>
                                    <head>
                                        <title>My Simple Web Page</title>
                                    </head>
                                    <body>
                                        <h1>Welcome to Acme Web Page with Message ID $messageId</h1>
                                        <img src="https://assets.example/logo.png">
                                        <p>This is a short description of acme web page. It's a simple example of HTML content.</p>
                                    </body>
                                    </html>
                                    """.trimIndent(),
                            ),
                            type = SwiftlyMessageItemType.HTML,
                        )
                        add(messageItem)
                    }
                }
                DebugMessageInboxSdk().apply { this.messages = SwiftlyMessages(messages) }
            }

            val vendorMessageSdk: MessageInboxSdk =
                when ((appConfigurationProvider as AppConfigurationProviderImpl).sdkConfiguration.messagingBackend) {
                    MessagingBackend.Bloomreach -> scope.get<BloomreachNativeSdk>()
                    MessagingBackend.Airship -> scope.get<AirshipNativeSdk>()
                    MessagingBackend.OneSignal -> scope.get<OneSignalNativeSdk>()
                    // With no backend, no vendor SDK is resolved from the scope.
                    MessagingBackend.None -> NoOpMessageInboxSdk()
                }

            // Both the debug and the vendor SDK are always built; the wrapper receives both
            // alongside the frequency checker.
            DefaultMessageInboxSdk(
                frequencyChecker = frequencyChecker,
                debugSdk = debugMessageSdk,
                vendorSdk = vendorMessageSdk,
            )
        }
    }
}
