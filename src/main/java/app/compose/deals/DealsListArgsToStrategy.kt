/*
 * Turns navigation arguments into a state transformer. Given a DealsListModelState, it returns a
 * copy whose fetch strategy, scroll-view flag and item cap come from the arguments, and every
 * other field is left as it was.
 */
package app.compose.deals

import com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState

class DealsListArgsToStrategy(
    private val arguments: DealsListArguments,
) : (DealsListModelState) -> DealsListModelState {

    override fun invoke(currentState: DealsListModelState): DealsListModelState {
        // The when is used as an expression with no else branch, so it must cover every argument
        // kind; a new kind of DealsListArguments will not compile here until it is mapped to a
        // fetch strategy.
        val fetchStrategy = when (arguments) {
            is DealsListArguments.StoreID -> {
                DealsListModelState.FetchStrategy.StoreId(
                    storeId = arguments.storeId
                )
            }

            is DealsListArguments.Coordinates -> {
                DealsListModelState.FetchStrategy.Coordinates(
                    latitude = arguments.latitude,
                    longitude = arguments.longitude
                )
            }

            is DealsListArguments.All -> {
                DealsListModelState.FetchStrategy.All
            }
        }

        return currentState.copy(
            fetchStrategy = fetchStrategy,
            isScrollView = arguments.viewMode == DealListViewMode.SCROLLVIEW,
            maxToShow = arguments.maxToShow
        )
    }
}
