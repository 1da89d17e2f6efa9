/*
 * Builds a new grid model state from positional argument fields and a selected-filter map; fields
 * not named in the copy carry over unchanged.
 */
package app.brivetec

import com.caltano.platform.feature.products.presentation.search.FilterType
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState
import java.util.LinkedHashMap

class ProductGridArgumentsReducer(
    val arguments: BriveTecPageProductGridArguments,
    val selectedFilters: LinkedHashMap<FilterType, ValueFilter>,
) : Function1<BriveTecPageProductGridModelState, BriveTecPageProductGridModelState> {
    override fun invoke(state: BriveTecPageProductGridModelState): BriveTecPageProductGridModelState =
        state.copy(
            products = arguments.component1(),
            selectedFilters = selectedFilters,
            promoBarTexts = arguments.component2(),
        )
}
