/*
 * Builds a new list model state from the list arguments, read by position, plus a selected-filter
 * map; unnamed state fields stay as they were.
 */
package app.brivetec

import com.caltano.platform.feature.products.presentation.search.FilterType
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState
import java.util.LinkedHashMap

class ProductListArgumentsReducer(
    val arguments: BriveTecPageProductListArguments,
    val selectedFilters: LinkedHashMap<FilterType, ValueFilter>,
) : Function1<BriveTecPageProductListModelState, BriveTecPageProductListModelState> {
    override fun invoke(state: BriveTecPageProductListModelState): BriveTecPageProductListModelState =
        state.copy(
            products = arguments.component1(),
            fulfillmentMethod = arguments.component2(),
            selectedFilters = selectedFilters,
            promoBarTexts = arguments.component3(),
        )
}
