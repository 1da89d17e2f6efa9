/*
 * Builds objects for Koin definitions by fetching each dependency from the given Scope with get
 * and then calling a constructor. Dependencies marked with MainImmediateDispatcher or
 * AuthorizedRequesterAuth are fetched under that qualifier, so the scope must hold those qualified
 * bindings. If any binding is missing, get throws when the factory runs. reorder needs no scope
 * and only wraps its arguments.
 */
package app.di.factories

import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.di.AuthorizedRequesterAuth
import com.caltano.platform.di.MainImmediateDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class KoinFactories(
    private val variant: Int,
) {
    fun reorder(
        id_: String,
        ids: List<String>,
    ): Reorder = Reorder(id_, ids)

    /**
     * The arguments are positional, so they must stay in constructor order: the dispatcher, the
     * view model dependencies, then the shopper account, session and scan interactors.
     */
    fun completeShopperAccountViewModel(scope: Scope): DefaultCompleteShopperAccountViewModel =
        DefaultCompleteShopperAccountViewModel(scope.get<CoroutineDispatcher>(MainImmediateDispatcher), scope.get<ViewModelDependencies>(), scope.get<ShopperAccountInteractor>(), scope.get<DefaultSessionInteractor>(), scope.get<DefaultScanInteractor>())

    /**
     * Named arguments tie each dependency to its parameter, so reordering them cannot mix them up.
     */
    fun homepageRoutesApi(scope: Scope): HomepageRoutesApi =
        HomepageRoutesApi(authorizedRequester = scope.get<AuthorizedRequester>(AuthorizedRequesterAuth), httpClient = scope.get<SwiftlyHttpClient>(), handler = scope.get<ErrorHandler>())

    /**
     * The BraleVo view model and rebates interactor are resolved first, so a failed lookup of
     * either stops construction before the dispatcher and dependencies are requested.
     */
    fun cpgOfferDetailsViewModel(scope: Scope): DefaultCpgOfferDetailsViewModel {
        val braleVoViewModel = scope.get<BraleVoViewModel>()
        val rebatesInteractor = scope.get<DefaultRebatesInteractor>()
        return DefaultCpgOfferDetailsViewModel(scope.get<CoroutineDispatcher>(MainImmediateDispatcher), scope.get<ViewModelDependencies>(), rebatesInteractor, braleVoViewModel)
    }
}
