/*
 * Kind 0 copies a view state's filter bar into a grid model state; any other kind is a predicate
 * on a ValueFilter.
 */
package app.brivetec

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState

class ProductGridFilterReducer(
    val value: Any,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> { // state
                p1 as BriveTecPageProductGridModelState
                p1.copy(filterBar = (value as ProductComponentViewState).filterBarViewState)
            }

            else -> { // filter
                p1 as ValueFilter
                // Compares only the value fields, not whole filters, and returns the Boolean as
                // Any.
                p1.value == (value as ValueFilter).value
            }
        }
}
