/*
 * Serves two navigation destinations from one callable, picked by the kind fixed at construction.
 * Kind 0 casts the captured object to a coupon details view model and shows its screen. Every
 * other kind treats it as a navigation router. It then obtains a fulfillment view model from the
 * Koin scope tied to the current ViewModelStoreOwner and hosts that model's content. The arguments
 * for that content are read from the back stack entry.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose.screens.PrireTixContent
import app.screenfactory.KoinViewModelProvider
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreen
import com.caltano.platform.feature.priretix.presentation.PrireTixArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope

// Kind 0 shows the coupon details screen; any other kind is the fulfillment selector
// destination, built from the back stack entry's arguments.
internal class CouponDetailsOrFulfillmentLambda(
    private val kind: Int, private val captured: Any,
) {
    @Composable
    operator fun invoke(vararg args: Any?) {
        when (kind) {
            0 -> CouponDetailsScreen(captured as AndroidCouponDetailsViewModel)
            else -> run {
                val router = captured as BaseNavigationRouter
                // Throws IllegalStateException when no owner is in the composition, because the
                // view model must be scoped to one.
                val vmStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val viewModel = KoinViewModelProvider.createViewModel(vmStoreOwner, AndroidPrireTixViewModel::class, defaultExtras(vmStoreOwner), currentKoinScope()) as AndroidPrireTixViewModel
                // args[1] must be the NavBackStackEntry. The defaults shown (no fulfillment
                // method, flyers and ways-to-shop buttons on, skip off) apply only when the entry
                // has no arguments bundle at all, since a present bundle's getBoolean returns
                // false for a missing key.
                SwiftlyScreen(
                    component = viewModel,
                    arguments = PrireTixArguments(
                        fulfillmentMethod = (args[1] as NavBackStackEntry).arguments?.getString("fulfillmentMethod")?.let { FulfillmentMethod.fromName(it) },
                        showFlyers = (args[1] as NavBackStackEntry).arguments?.getBoolean("showFlyers") ?: true,
                        showSkip = (args[1] as NavBackStackEntry).arguments?.getBoolean("showSkip") ?: false,
                        showWaysToShopButtons = (args[1] as NavBackStackEntry).arguments?.getBoolean("showWaysToShopButtons") ?: true,
                    ),
                    router = router,
                    content = PrireTixContent(viewModel),
                )
            }
        }
    }
}
