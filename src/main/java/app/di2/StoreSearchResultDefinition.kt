/*
 * Builds a new store search result view model from a Koin scope on each call; holder is never
 * read.
 */
package app.di2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreSearchResultDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * Only the dispatcher is resolved by qualifier. The other six arguments are resolved by type
     * alone, so get throws if the scope lacks any of them.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = DefaultFulfillmentStoreSearchResultViewModel(
        uiDispatcher = scope.get(qualifier = dispatcherQualifier),
        viewModelDependencies = scope.get(),
        systemTimeProvider = scope.get(),
        storeLocatorInteractor = scope.get(),
        currentLocationInteractor = scope.get(),
        userHomeStoreInteractor = scope.get(),
        locationPermission = scope.get(),
    )
}
