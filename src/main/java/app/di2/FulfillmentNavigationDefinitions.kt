/*
 * Returns one of five things, chosen by the kind field. Kinds 0 to 2 build objects for the Koin
 * Scope passed as p1, kind 3 draws a padded lazy column, and any other kind builds a single-banner
 * ad placement from two strings. Kind 0 builds the in-store view model from resolved interactors,
 * location permission and the store search result model. Kind 1 builds the scan router and routes
 * product-detail start events to a products router provider. Each branch casts p1 and p2 to the
 * types it needs, so a wrong argument for a kind throws ClassCastException.
 */
package app.di2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.compose.LazyListContent
import app.navigation.ProductsNavigationRouterProvider
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.di.defaultDispatcherQualifier
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.priretix.presentation.instore.DefaultPrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationRouter
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definitions, a preview body and an ad placement factory, chosen by [kind]. */
class FulfillmentNavigationDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Needed for the cast of the remembered value to a LazyListScope lambda, which erasure keeps
     * from being checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind has no range check: negative values and values above 3 all fall to the ad placement
        // branch.
        when (this.kind) {
            0 -> {
                val scope = p1 as Scope
                // Kind 0 asks for dispatcherQualifier while kind 1 asks for
                // defaultDispatcherQualifier, so the two may get different dispatchers.
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val permission = scope.get<LocationPermission>()
                val homeStoreInteractor = scope.get<UserHomeStoreInteractor>()
                val accountInteractor = scope.get<ShopperAccountInteractor>()
                // Resolved from the scope rather than built here, so the in-store model gets
                // whatever instance the scope provides.
                val model = scope.get<FulfillmentStoreSearchResultViewModel>()
                return DefaultPrireTixInStoreViewModel(accountInteractor, homeStoreInteractor, permission, model,
                    dependencies, dispatcher)
            }
            1 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(defaultDispatcherQualifier)
                val switcher = scope.get<DefaultNavigationContextSwitcher>()
                val routingRouter = scope.get<DefaultTordaTecNavigationRouter>()
                val tracker = scope.get<ScreenNavigationTrackerImpl>()
                // A new provider is built on each call, over the same scope.
                val productsRouterProvider = ProductsNavigationRouterProvider(scope, 0)
                val router: BaseNavigationRouter<EmptyNavigationResult> = ScanNavigationRouter(dispatcher, switcher,
                    routingRouter, tracker, EmptyNavigationResult)
                // Product detail requests from the scanner are handed to the products router
                router.registerNavigationHandler(ProductsNavigationStartEvent.StartProductDetails::class,
                    productsRouterProvider)
                // The handler is registered before the router is returned, so callers never
                // receive it without the handler.
                return router
            }
            2 -> {
                // Needs no scope lookups; each call makes a new checker.
                return AndroidNetworkErrorChecker()
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits equal 2, the caller reports no changes, and shouldExecute
                // may then let the composer skip this body.
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changedFlag)) {
                    val modifier = Modifier.padding(SwiftlySpacing.listPadding)
                    var content = composerImpl.rememberedValue()
                    // Only the first composition finds Composer.Empty and stores
                    // LazyListContent(2). Later recompositions reuse that instance, so LazyColumn
                    // gets the same content lambda each time.
                    if (content === Composer.Empty) {
                        content = LazyListContent(2)
                        composerImpl.updateRememberedValue(content)
                    }
                    LazyColumn(modifier, null, null, null, null, null, false, null,
                        content as (LazyListScope) -> Unit, composerImpl, 805306368, 510)
                } else {
                    // Skipping keeps the previously emitted column unchanged.
                    composerImpl.skipToGroupEnd()
                }
                // Unit is returned because the composable branch has no value.
                return Unit
            }
            else -> return SwiftlyAdPlacementViewState.SingleBanner.create(p1 as String, p2 as String)
        }
    }
}
