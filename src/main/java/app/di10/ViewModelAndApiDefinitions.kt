/*
 * Returns one of five bodies selected by caseIndex. Indexes 0, 1 and 2 and any other value cast
 * the first argument to a Koin Scope and build a view model or API client from it. Index 3 renders
 * SwiftlyMelroZoPreview with the passed Composer and Int. Each view model built here receives the
 * dispatcher bound under viewModelDispatcherQualifier along with ViewModelDependencies. If the
 * arguments do not match the index, the casts throw ClassCastException.
 */
package app.di10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoPreview
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.home.DefaultDealsHomeViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.DefaultNoLoyaltyCardViewModel
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.ui.loyalty.rebates.DefaultRebatesListViewModel
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Cases 0-2 and the default are Koin definitions (Scope, ParametersHolder); case 3 is a composable body (Composer, Int).
fun ViewModelAndApiDefinitions(caseIndex: Int): Function2<Any?, Any?, Any> = { first, second ->
    when (caseIndex) {
        0 -> {
            val scope = first as Scope
            // ShopperAccountInteractor is requested by that type, while the session, store detail
            // and time provider types are requested by their concrete names. Each must be
            // resolvable under exactly the type written here.
            DefaultNoLoyaltyCardViewModel(scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<SystemTimeProvider>(), scope.get<ShopperAccountInteractor>(), scope.get<DefaultSessionInteractor>(), scope.get<DefaultStoreDetailInteractor>())
        }
        1 -> {
            val scope = first as Scope
            val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier)
            val dependencies = scope.get<ViewModelDependencies>()
            // Two DealsListViewModel requests and three AdsViewModel requests are made. Whether
            // these are separate instances depends on how each type is bound in Koin.
            val firstDealsListViewModel = scope.get<DealsListViewModel>()
            val secondDealsListViewModel = scope.get<DealsListViewModel>()
            val firstAdsViewModel = scope.get<AdsViewModel>()
            val secondAdsViewModel = scope.get<AdsViewModel>()
            val thirdAdsViewModel = scope.get<AdsViewModel>()
            val currentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
            val ageVerificationInteractor = scope.get<DefaultAgeVerificationInteractor>()
            val challengesInteractor = scope.get<DefaultChallengesInteractor>()
            val sessionInteractor = scope.get<DefaultSessionInteractor>()
            // The third ads view model is passed ahead of the first and second, while the two
            // deals list view models keep their resolved order. Under factory bindings, reordering
            // these would hand each slot a different instance.
            DefaultDealsHomeViewModel(dispatcher, dependencies, thirdAdsViewModel, firstAdsViewModel, secondAdsViewModel, firstDealsListViewModel, secondDealsListViewModel, currentStoreViewModel, ageVerificationInteractor, challengesInteractor, sessionInteractor)
        }
        2 -> {
            val scope = first as Scope
            val rebatesInteractor = scope.get<DefaultRebatesInteractor>()
            val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
            val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier)
            val dependencies = scope.get<ViewModelDependencies>()
            // The interactors are resolved first but passed last, after the dispatcher and
            // dependencies, to match the constructor order.
            DefaultRebatesListViewModel(dispatcher, dependencies, rebatesInteractor, shopperAccountInteractor)
        }
        3 -> {
            // The preview takes no arguments. The cast below runs it with the composer and Int
            // this body receives.
            val melroZoPreview: @Composable () -> Unit = { SwiftlyMelroZoPreview() }
            // A composable lambda compiles to a (Composer, Int) function, so it can be run with the given composer.
            @Suppress("UNCHECKED_CAST")
            (melroZoPreview as (Composer, Int) -> Unit)(first as Composer, second as Int)
        }
        else -> {
            // Any index outside 0 to 3 lands here and builds a ProductsApi. It uses the same three
            // dependencies as ProductRoutesApi in RestrictedDealsDefinitions.
            val scope = first as Scope
            ProductsApi(scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier), scope.get<SwiftlyHttpClient>(), handler = scope.get<ErrorHandler>())
        }
    }
}
