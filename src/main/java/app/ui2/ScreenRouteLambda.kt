/*
 * Runs one of three Compose bodies behind a four-argument function object, chosen by `kind`. Kind
 * 0 shows the coupons and rebates list fixed to the REDEEMED state, 1 shows the complete shopper
 * account screen with empty arguments, and any other value picks between the suggested and input
 * delivery address screens. Kinds 0 and 1 first check their navigation arguments, then get a view
 * model through Koin from the current ViewModelStoreOwner. They wrap their content in
 * SwiftlyScreen_NpZTi58, with the router taken from `captured`. The last branch instead expects
 * `captured` to be the delivery address view model and p1 to be its view state.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose.screens.ScreenLambda
import app.navigation.routes.ComposableArgChecks
import app.screenfactory.KoinViewModelProvider
import com.caltano.platform.compose.priretix.screen.InputDeliveryAddressScreen
import com.caltano.platform.compose.priretix.screen.SuggestedDeliveryAddressScreen
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen_NpZTi58
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import kotlin.jvm.functions.Function4

// Composable bodies of several screens; `kind` selects which one runs.
class ScreenRouteLambda(val captured: Any, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 are matched by value, and every other value falls to the delivery address
     * branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val router = captured as BaseNavigationRouter
                val `$this$composable` = p0 as AnimatedContentScope
                val it = p1 as NavBackStackEntry
                val `$composer` = p2 as Composer
                val `$force` = p3 as Int
                // The entry `it` is used only for this check. No route argument is read from it,
                // because the list state is fixed below.
                ComposableArgChecks.checkComposableArgs(
                    `$force`,
                    `$this$composable`,
                    "\$this\$composable",
                    it,
                    "it",
                )
                `$composer`.startReplaceableGroup(-1614864554)
                // Throws IllegalStateException with this message if the composition supplies no
                // ViewModelStoreOwner.
                val current = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val default = defaultExtras(current, `$composer`)
                val scope = currentKoinScope(`$composer`)
                val viewModel = KoinViewModelProvider.createViewModel(
                    current,
                    AndroidCouponsAndRebatesListScreenViewModel::class,
                    default,
                    scope,
                    `$composer`,
                ) as AndroidCouponsAndRebatesListScreenViewModel
                // The collected state starts from the view model's current viewState, so the first
                // composition has a value before the flow emits.
                val viewState = viewModel.viewModel.viewStateFlow.collectAsState(
                    viewModel.viewModel.viewState,
                    null,
                    `$composer`,
                    0,
                    2,
                )
                // The list always opens in the REDEEMED state, whatever the back-stack entry
                // holds. The one viewState feeds both nested lambdas.
                SwiftlyScreen_NpZTi58(
                    viewModel,
                    CouponsAndRebatesListScreenArguments(CouponsAndRebatesListState.REDEEMED),
                    router,
                    true,
                    0L,
                    null,
                    rememberComposableLambda(706577813, QueryRememberLambda(viewState, 0), `$composer`),
                    rememberComposableLambda(523822427, ScreenContentLambda(viewState, 0), `$composer`),
                    `$composer`,
                    14158848,
                    48,
                )
            }
            1 -> {
                val router = captured as BaseNavigationRouter
                val `$this$composable` = p0 as AnimatedContentScope
                val it = p1 as NavBackStackEntry
                val `$composer` = p2 as Composer
                val `$force` = p3 as Int
                ComposableArgChecks.checkComposableArgs(
                    `$force`,
                    `$this$composable`,
                    "\$this\$composable",
                    it,
                    "it",
                )
                `$composer`.startReplaceableGroup(-1614864554)
                val current = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val default = defaultExtras(current, `$composer`)
                val scope = currentKoinScope(`$composer`)
                val viewModel = KoinViewModelProvider.createViewModel(
                    current,
                    AndroidCompleteShopperAccountViewModel::class,
                    default,
                    scope,
                    `$composer`,
                ) as AndroidCompleteShopperAccountViewModel
                // No state flow is collected in this branch. The screen gets
                // CompleteShopperAccountArguments.Empty and null in the slot where branch 0 passes
                // its first nested lambda, and the content lambda is ScreenLambda with kind 1.
                SwiftlyScreen_NpZTi58(
                    viewModel,
                    CompleteShopperAccountArguments.Empty,
                    router,
                    false,
                    0L,
                    null,
                    null,
                    rememberComposableLambda(849259459, ScreenLambda(viewModel, 1), `$composer`),
                    `$composer`,
                    12582912,
                    120,
                )
            }
            else -> {
                // Here p0 is the column scope, p1 the delivery address view state and p3 the
                // change flags, and `captured` must be the delivery address view model.
                val viewModel = captured as AndroidInputDeliveryAddressViewModel
                val `$this$SwiftlyScreen` = p0 as ColumnScopeInstance
                val viewState = p1 as InputDeliveryAddressViewState
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // Suggested addresses replace the input form while they are shown
                if (viewState.showSuggestedDeliveryAddress) {
                    // Each arm opens and closes its own replace group with a different key.
                    // Flipping showSuggestedDeliveryAddress therefore swaps the subtree instead of
                    // reusing the other arm's slots.
                    `$composer`.startReplaceGroup(-646073524)
                    // The suggested screen takes only the nested view model; viewState is not
                    // passed to it.
                    SuggestedDeliveryAddressScreen(
                        viewModel.viewModel.suggestedDeliveryAddressViewModel,
                        `$composer`,
                        0,
                    )
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(-645914556)
                    // The flags are shifted right by three and the next three bits are kept, so
                    // 0b101000 gives 0b100.
                    InputDeliveryAddressScreen(
                        viewState,
                        `$composer`,
                        `$changed` shr 3 and 0b1110,
                    )
                    `$composer`.endReplaceGroup()
                }
            }
        }
        // Every branch draws through the composer and returns Unit.
        return Unit
    }
}
