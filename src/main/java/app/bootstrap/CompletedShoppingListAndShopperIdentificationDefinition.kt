package app.bootstrap

import com.caltano.platform.di.shopperIdentificationDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.airship.AirshipShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.feature.inbox.onesignal.OneSignalShopperIdentificationRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CompletedShoppingListAndShopperIdentificationDefinition(
    val variant: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Variant 0 builds the completed shopping list view model. Any other value builds the shopper
     * identification data source that matches the configured messaging backend.
     */
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any = when (variant) {
        0 -> DefaultCompletedShoppingListViewModel(
            shoppingListInteractor = scope.get<ShoppingListInteractor>(),
            dependencies = scope.get<ViewModelDependencies>(),
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
        )
        else -> {
            val appConfigurationProvider = scope.get<AppConfigurationProvider>()
            // This cast throws ClassCastException if another AppConfigurationProvider
            // implementation is bound. The `when` is exhaustive over MessagingBackend, so a new
            // backend needs a branch here as well as in the message inbox definition.
            when ((appConfigurationProvider as AppConfigurationProviderImpl).sdkConfiguration.messagingBackend) {
                MessagingBackend.Bloomreach -> {
                    // Of the vendor data sources, only Bloomreach also takes a dispatcher,
                    // resolved with the shopper identification qualifier.
                    BloomreachShopperIdentificationRemoteDataSource(
                        sdk = scope.get<BloomreachNativeSdk>(),
                        dispatcher = scope.get<CoroutineDispatcher>(qualifier = shopperIdentificationDispatcherQualifier),
                    )
                }
                MessagingBackend.Airship -> {
                    AirshipShopperIdentificationRemoteDataSource(
                        sdk = scope.get<AirshipNativeSdk>(),
                    )
                }
                MessagingBackend.OneSignal -> {
                    OneSignalShopperIdentificationRemoteDataSource(
                        sdk = scope.get<OneSignalNativeSdk>(),
                    )
                }
                // With no backend, no vendor SDK is resolved, so this branch works even when none
                // is registered.
                MessagingBackend.None -> NoOpShopperIdentificationRemoteDataSource()
            }
        }
    }
}
