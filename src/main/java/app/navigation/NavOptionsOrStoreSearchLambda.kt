/*
 * Holds either a nav-options setup, for kind 0, or a store search result reducer, for any other
 * kind.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent.DidFindStores
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.framework.mvi.ExternalEvent

class NavOptionsOrStoreSearchLambda(
    private val kind: Int,
    private val captured: Any
) : (Any) -> Any {

    override fun invoke(input: Any): Any = when (kind) {
        0 -> {
            val navHostController = captured as NavController
            val navOptionsBuilder = input as NavOptionsBuilder
            // Inclusive pops the graph's start destination as well. With single top and restore
            // state added, a switch reuses one copy of the destination and restores any state
            // saved earlier for it.
            navOptionsBuilder.popUpTo(navHostController.graph.findStartDestination().id) {
                inclusive = true
            }
            navOptionsBuilder.launchSingleTop = true
            navOptionsBuilder.restoreState = true
            Unit
        }

        else -> {
            val action = captured as ExternalEvent
            val state = input as FulfillmentStoreSearchScreenModelState
            // The event must be DidFindStores or the cast throws. hasStores is true only for a
            // non-null, non-empty list, so null or empty gives false and one store gives true.
            val candidate = (action as DidFindStores).stores
            state.copy(
                hasStores = candidate != null && candidate.isNotEmpty(),
                storeLocation = action.storeLocation,
                pickupPreFilled = action.pickupPreFilled,
                searchTerm = action.searchTerm,
            )
        }
    }
}
