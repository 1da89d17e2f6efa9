/*
 * Supplies composable content chosen by routeId. Route 0 shows the cart screen, route 1 shows the
 * search screen, and any other value shows reward details. For the two routes, captured is the
 * navigation router and the arguments are the animated content scope and the back stack entry. For
 * the other case, captured is the reward details view model and the arguments are a column scope
 * and a view state. Casts throw ClassCastException when the captured value or the arguments do not
 * match the routeId.
 */
package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.composables.rewards.CartBodyContent
import app.composables.rewards.CartTopBarContent
import app.screenfactory.KoinViewModelProvider
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreen
import com.caltano.platform.feature.cart.presentation.cart.CartArguments
import com.caltano.platform.feature.compose.products.search.SearchScreen
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope

class ComposableRouteContent(
    private val captured: Any,
    private val routeId: Int,
) : @Composable (Any, Any) -> Unit {

    @Composable
    override fun invoke(p1: Any, p2: Any) {
        when (routeId) {
            0 -> {
                // Cart Route
                val router = captured as BaseNavigationRouter
                val contentScope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val owner = LocalViewModelStoreOwner.current
                // check throws IllegalStateException with this message when the composition
                // provides no ViewModelStoreOwner, because the view model has nowhere to be stored
                // without one.
                check(owner != null) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val extras = defaultExtras(owner)
                // The creation extras and the current Koin scope are passed along so the provider
                // resolves the view model's dependencies from the scope this composable runs in.
                val scope = currentKoinScope()
                val viewModel = KoinViewModelProvider.createViewModel(
                    owner = owner,
                    clazz = AndroidCartViewModel::class,
                    extras = extras,
                    scope = scope
                )
                SwiftlyScreen(
                    viewModel = viewModel,
                    arguments = CartArguments,
                    router = router,
                    topBarContent = CartTopBarContent(viewModel, 1),
                    bodyContent = CartBodyContent(viewModel, 1)
                )
            }
            // Uses the same owner check and Koin lookup as the cart route, but creates the search
            // view model instead.
            1 -> {
                // Search Route
                val router = captured as BaseNavigationRouter
                val contentScope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val owner = LocalViewModelStoreOwner.current
                check(owner != null) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val extras = defaultExtras(owner)
                val scope = currentKoinScope()
                val viewModel = KoinViewModelProvider.createViewModel(
                    owner = owner,
                    clazz = AndroidSearchScreenViewModel::class,
                    extras = extras,
                    scope = scope
                )
                SearchScreen(
                    viewModel = viewModel,
                    arguments = SearchScreenArguments(
                        defaultSearchTerm = backStackEntry.arguments?.getString("query").orEmpty()
                    ),
                    router = router,
                )
            }
            else -> {
                // Reward details content
                val viewModel = captured as AndroidRewardDetailsCompositeViewModel
                val columnScope = p1 as ColumnScope
                val viewState = p2 as RewardDetailsCompositeViewState
                RewardDetailsScreen(rewardDetailsCompositeViewModel = viewModel)
            }
        }
    }
}
