package app.di2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionPreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.scan.presentation.scanner.DefaultScannerViewModel
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesRemoteDataSource
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.StoreAutoCompleteBackend
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definitions and a preview body, chosen by [kind]. */
class DeliveryAddressDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Koin definition kinds receive the Scope as p1 and ignore p2. Every kind other than 0, 1 or
     * 2, negatives included, runs the preview body, so p1 must then be a Composer and p2 an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<DefaultShopperAddressInteractor>()
                val model = scope.get<SuggestedDeliveryAddressViewModel>()
                return DefaultInputDeliveryAddressViewModel(dispatcher, dependencies, interactor, model)
            }
            1 -> {
                val scope = p1 as Scope
                val interactor = scope.get<DefaultScanInteractor>()
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                // Arguments are resolved in a different order from the constructor's parameters,
                // so keep each one matched by position to the constructor, not to the get calls.
                return DefaultScannerViewModel(interactor, dispatcher, dependencies)
            }
            2 -> {
                val scope = p1 as Scope
                // The cast assumes the bound provider is AppConfigurationProviderImpl; any other
                // binding throws ClassCastException here.
                val configuration = scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl
                // The configured autocomplete backend decides which remote data source is used
                return if (configuration.sdkConfiguration.storeAutoCompleteBackend == StoreAutoCompleteBackend.GooglePlaces) {
                    scope.get<GooglePlacesNativeSdk>()
                    GooglePlacesRemoteDataSource()
                } else {
                    DefaultStoreAutoCompleteRemoteDataSource()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed are read. A value of 2 there, as in changed =
                // 6, makes parametersChanged false, and bit 0 becomes changedFlag (0 for 6, 1 for
                // 7).
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlag, parametersChanged)) {
                    SwiftlySectionPreview(0, composerImpl)
                } else {
                    // When shouldExecute says no, the preview is not run and the composer moves
                    // past the whole group.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
