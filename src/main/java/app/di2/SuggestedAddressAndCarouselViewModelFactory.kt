/*
 * Builds, by index, either a suggested delivery address view model or a product carousel view
 * model from a Koin scope passed as the first argument. Any other index forwards two Strings to
 * the single-banner defaultAction and returns its result.
 */
package app.di2

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultSuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class SuggestedAddressAndCarouselViewModelFactory(val index: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Branches 0 and 1 ignore p2. Other indexes require both p1 and p2 to be Strings, or the casts
     * throw.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            0 ->
                DefaultSuggestedDeliveryAddressViewModel(
                    (p1 as Scope).get<CoroutineDispatcher>(viewModelDispatcherQualifier),
                    p1.get<ViewModelDependencies>()
                )
            // The dispatcher is passed second here but first in branch 0; each branch follows its
            // own constructor's parameter order.
            1 ->
                DefaultProductCarouselViewModel(
                    (p1 as Scope).get<ProductsInteractor>(),
                    p1.get<CoroutineDispatcher>(viewModelDispatcherQualifier),
                    p1.get<ViewModelDependencies>()
                )

            else -> SwiftlyAdPlacementViewState.SingleBanner.defaultAction(p1 as String, p2 as String)
        }
}
