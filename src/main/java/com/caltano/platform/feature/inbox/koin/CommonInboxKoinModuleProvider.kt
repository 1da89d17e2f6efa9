/*
 * Registers the inbox's Koin definitions into a given module. The Airship SDK is a single built
 * through AirshipSdkProvider with this provider. The MessageInboxSdk single uses it only when the
 * configured messaging backend is Airship, and otherwise uses an empty SDK. Data sources and the
 * repository are built anew on each request. The router, the inbox navigation context and the link
 * handler are singles that share one InboxNavigationRouter, and the screen models are factories.
 */
package com.caltano.platform.feature.inbox.koin

import app.inbox.koin.AirshipSdkProvider
import app.inbox.koin.InboxMessagesRemoteDataSourceFactory
import app.inbox.koin.InboxRepositoryFactory
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.inbox.NoOpAirshipNativeSdk
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.navigation.InboxNavigationContextConfig
import com.caltano.platform.feature.inbox.navigation.InboxNavigationRouter
import com.caltano.platform.feature.inbox.navigation.InboxTordaTecHandler
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.DefaultMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.DefaultMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.DefaultMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.config.AirshipSdkConfig
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The inbox: the messaging service the configuration picks ([airshipSdkFactory] builds Airship's
 * from its configuration), its repository, the inbox's navigation context, links and screen models.
 */
class CommonInboxKoinModuleProvider(@JvmField val airshipSdkFactory: (AirshipSdkConfig, Boolean) -> AirshipNativeSdk?) {
    fun provideDefinitions(module: Module) {
        // The provider receives this object, so it can reach airshipSdkFactory, along with the
        // scope and the definition's parameters.
        module.single<AirshipNativeSdk> { AirshipSdkProvider(this@CommonInboxKoinModuleProvider)(this, it) as AirshipNativeSdk }
        module.single<MessageInboxSdk> {
            // Read once, when the single is first created. The cast requires that the registered
            // configuration provider is AppConfigurationProviderImpl.
            when ((get<com.caltano.platform.framework.config.AppConfigurationProvider>() as AppConfigurationProviderImpl).sdkConfiguration.messagingBackend) {
                MessagingBackend.Airship -> get<AirshipNativeSdk>()
                else -> NoOpAirshipNativeSdk()
            }
        }
        // These are factories, so each request gets a new data source and a new repository.
        module.factory<InboxMessagesRemoteDataSource> { InboxMessagesRemoteDataSourceFactory()(this, it) as InboxMessagesRemoteDataSource }
        module.factory { InboxRepositoryFactory()(this, it) as DefaultInboxRepository }

        module.single { InboxNavigationRouter(get()) }
        // The config keeps the scope and resolves the router only when its routerFactory runs, not
        // when the config is built.
        module.single<NavigationContextConfig>(named("inbox")) {
            val scope = this
            InboxNavigationContextConfig { scope.get<InboxNavigationRouter>() }
        }
        // Registered under its own name and also bound as TordaTecHandler, so it can be resolved
        // by that type as well. It reaches the same single router.
        module.single(named("inboxLinks")) { InboxTordaTecHandler { get<InboxNavigationRouter>() } } bind TordaTecHandler::class

        // Each screen gets its own model, with the dispatcher registered under
        // dispatcherQualifier.
        module.factory<MessagesListViewModel> { DefaultMessagesListViewModel(get(), get(dispatcherQualifier), get()) }
        module.factory<MessagesViewModel> { DefaultMessagesViewModel(get(), get(dispatcherQualifier), get()) }
        module.factory { AndroidMessagesViewModel(get()) }
        // The arguments are the repository, the qualified dispatcher and the view model
        // dependencies, in the constructor's order.
        module.factory<MessageDetailsViewModel> { DefaultMessageDetailsViewModel(get(), get(dispatcherQualifier), get()) }
        module.factory { AndroidMessageDetailsViewModel(get()) }
    }
}
