/*
 * Holds one of five one-argument updates, picked by kind. Kind 0 runs the captured tabs builder on
 * a graph builder and returns Unit. Kinds 1 to 3, and any other kind, each return a copy of a
 * screen's model state with fields taken from the captured value. A cast that doesn't match the
 * kind throws at call time.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageModelState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsArguments
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsModelState

class NavHostStateUpdateLambda(
    private val kind: Int,
    private val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val navGraphBuilder = captured as TabsNavigationBuilder
            val navHostGraph = input as NavGraphBuilder
            navGraphBuilder.invoke(navHostGraph)
            Unit
        }

        1 -> {
            val account = captured as ShopperAccount?
            val state = input as FulfillmentStoreSearchScreenModelState
            // waysToShop is null when the account, its profile or its stored preference is null;
            // otherwise WaysToShop.fromValue maps the preference.
            state.copy(
                waysToShop = account?.profile?.waysToShop?.let { pref ->
                    WaysToShop.fromValue(pref)
                }
            )
        }

        2 -> {
            val storeDetail = captured as StoreDetailV2?
            val state = input as BriveTecProductSubpageModelState
            state.copy(storeName = storeDetail?.name)
        }

        3 -> {
            val invalidContent = captured as SwiftlyWebViewComponentError?
            val state = input as WebViewComponentModelState
            // Only the nested loadState changes to Failed; the rest of the inner state is kept by
            // copying it.
            state.copy(
                state = state.state.copy(loadState = LoadState.Failed),
                invalidContent = invalidContent,
            )
        }

        else -> {
            // Unlike the other cases, the captured value is cast as non-null, so a null argument
            // throws here.
            val navArguments = captured as RewardPointsHistoryDetailsArguments
            val state = input as RewardPointsHistoryDetailsModelState
            state.copy(transactionId = navArguments.transactionId)
        }
    }
}
