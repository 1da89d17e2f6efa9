/*
 * Runs one of two Compose bodies behind a four-argument function object, chosen by `kind`: 0
 * builds the coupon category screen from a navigation back-stack entry, and any other value
 * renders store search content inside an existing screen. Each branch casts `captured` and the
 * untyped arguments to the types it needs, so a caller must pair each kind with matching arguments
 * or a ClassCastException is thrown. Branch 0 gets its view model through Koin from the current
 * ViewModelStoreOwner, turns its state flow into Compose state, and passes both to
 * SwiftlyScreen_NpZTi58 with two nested composable lambdas.
 */
package app.ui2

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.screenfactory.KoinViewModelProvider
import app.screenfactory.NavArgsHelper
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchContent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen_NpZTi58
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeArguments
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import kotlin.jvm.functions.Function4

// Composable bodies of the coupon category and store search screens; `kind` selects which one runs.
class CategoryStoreSearchLambda(val captured: Any, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Only kind 0 is matched by value, so 1, 2 and every other value, negatives included, take the
     * store search branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val router = captured as BaseNavigationRouter
                val `$this$composable` = p0 as AnimatedContentScope
                val backStackEntry = p1 as NavBackStackEntry
                val `$composer` = p2 as Composer
                val `$force` = p3 as Int
                val args: BaseBundle? = NavArgsHelper.getArgs(
                    `$force`,
                    `$this$composable`,
                    "\$this\$composable",
                    backStackEntry,
                    "backStackEntry",
                )
                // A null bundle and a bundle without the key both give a null category id, because
                // Bundle.getString returns null for a missing key.
                val categoryId = if (args != null) args.getString("ARG_CATEGORY_ID") else null
                // This flag comes from the entry's own arguments, not the bundle above. Null
                // arguments fall back to false through the elvis, and a missing key also gives
                // false from getBoolean.
                val overrideHideCategoryWithAllDiscountsEventedStatus =
                    backStackEntry.arguments?.getBoolean("ARG_OVERRIDE_HIDE_EMPTY") ?: false
                `$composer`.startReplaceableGroup(-1614864554)
                // Throws IllegalStateException with this message when the composition has no
                // ViewModelStoreOwner. This happens before any view model is requested.
                val current = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val default = defaultExtras(current, `$composer`)
                val scope = currentKoinScope(`$composer`)
                val viewModel = KoinViewModelProvider.createViewModel(
                    current,
                    AndroidCouponCategoryCompositeViewModel::class,
                    default,
                    scope,
                    `$composer`,
                ) as AndroidCouponCategoryCompositeViewModel
                // The collected state is seeded with the view model's current viewState, so the
                // first frame has a value before the flow emits.
                val viewState = viewModel.viewModel.viewStateFlow.collectAsState(
                    viewModel.viewModel.viewState,
                    null,
                    `$composer`,
                    0,
                    2,
                )
                // The same viewState goes to both nested lambdas, so each one reads from a single
                // source when the flow emits.
                SwiftlyScreen_NpZTi58(
                    viewModel,
                    CouponCategoryCompositeArguments(
                        categoryId,
                        overrideHideCategoryWithAllDiscountsEventedStatus,
                    ),
                    router,
                    true,
                    0L,
                    null,
                    rememberComposableLambda(221632564, StoreAvailabilityBarLambda(viewState, 0), `$composer`),
                    rememberComposableLambda(-2142887795, CouponCategoryScreenLambda(viewModel, viewState), `$composer`),
                    `$composer`,
                    14158848,
                    48,
                )
            }
            else -> {
                val viewModel = captured as AndroidFulfillmentStoreSearchScreenViewModel
                val `$this$SwiftlyScreen` = p0 as ColumnScopeInstance
                val state = p1 as FulfillmentStoreSearchScreenViewState
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // The flags are shifted right by three and the next three bits are kept, so
                // 0b111000 becomes 0b110.
                PrireTixStoreSearchContent(
                    state,
                    viewModel.viewModel.storeSearchResultViewModel,
                    `$composer`,
                    `$changed` shr 3 and 0b1110,
                )
            }
        }
        // Both branches draw UI through the composer and return Unit.
        return Unit
    }
}
