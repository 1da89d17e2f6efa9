/*
 * Builds view models and a removal value on demand, each from values it is handed or resolves.
 * Three of the lambdas match Koin's definition shape, a function of Scope and ParametersHolder, so
 * a module can take them as they are. They pull every constructor argument from the given scope
 * with scope.get and never read the parameters. Dispatchers are looked up under
 * dispatcherQualifier, so one must be registered with that qualifier in a reachable scope, or Koin
 * throws when the lambda runs. The object holds only these function values and keeps no state
 * between calls.
 */
package app.di.factories

import com.caltano.platform.data.shoppinglist.Remove
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModelAndroid
import com.caltano.platform.feature.identity.presentation.splash.DefaultSplashViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.bralevo.DefaultBraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName", "UNUSED_PARAMETER")
// Factory lambdas for Koin definitions and shopping list removals
object ViewModelFactories {
    /**
     * Constructor reference: each call builds a new Remove from its two strings, passed through in
     * the same order.
     */
    val RemoveFactory: Function2<String, String, Remove> = ::Remove

    /**
     * Wraps the DealsCategoriesViewModel that the scope resolves in a new Android view model on
     * each call; whether the inner one is shared depends on how it is defined in the scope.
     */
    val DealsCategoryScreenFactory: Function2<Scope, ParametersHolder, DealsCategoriesViewModelAndroid> =
        { scope: Scope, _: ParametersHolder ->
            DealsCategoriesViewModelAndroid(scope.get<DealsCategoriesViewModel>())
        }

    /**
     * Passes five dependencies by name; the dispatcher is the one registered under
     * dispatcherQualifier, and the other four are looked up by type alone.
     */
    val BraleVoFactory: Function2<Scope, ParametersHolder, DefaultBraleVoViewModel> =
        { scope: Scope, _: ParametersHolder ->
            DefaultBraleVoViewModel(
                ioDispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier),
                viewModelDependencies = scope.get<ViewModelDependencies>(),
                shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
                rebatesInteractor = scope.get<DefaultRebatesInteractor>(),
                braleVoInteractor = scope.get<DefaultBraleVoInteractor>()
            )
        }

    /**
     * Every call resolves all nine dependencies from the calling scope and builds a new view
     * model. The dispatcher uses the same qualifier as BraleVoFactory.
     */
    val SplashViewModelBind:
        Function2<Scope, ParametersHolder, DefaultSplashViewModel> = { scope, _ ->
        DefaultSplashViewModel(
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier), // Inject CoroutineDispatcher
            viewModelDependencies = scope.get<ViewModelDependencies>(),
            sessionInteractor = scope.get<DefaultSessionInteractor>(), // Inject DefaultSessionInteractor
            forceUpdateInteractor = scope.get<DefaultForceUpdateInteractor>(),
            settingsInteractor = scope.get<DefaultSettingsInteractor>(),
            shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
            swiftlyPermissionController = scope.get<MobileSwiftlyPermissionController>(),
            networkConnectivityMonitor = scope.get<AndroidNetworkConnectivityMonitor>(),
            adsInteractor = scope.get<DefaultAdsInteractor>()
        )
    }
}
